/*
 * Integer point of 8 bytes, built from two coordinates or an android Point.
 */
package com.aspose.barcode.internal.structs;

import android.graphics.Point;

/// Two integers - point
public class PointRecord extends StructRecord {
    public int column = 0;
    public int row = 0;

    @Override
    public int getSize() {
        return ENTRY_SIZE;
    }

    public PointRecord() {
    }

    public PointRecord(int x, int y) {
        column = x;
        row = y;
    }

    public PointRecord(Point point) {
        column = point.x;
        row = point.y;
    }

    /**
     * Returns 8 bytes per entry: three points give 24 and an empty array gives 0, while a null
     * array throws NullPointerException.
     */
    public static int sizeOf(PointRecord[] points) {
        return ENTRY_SIZE * points.length;
    }

    private static final int ENTRY_SIZE = 8;
}
