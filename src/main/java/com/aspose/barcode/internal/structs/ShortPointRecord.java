/*
 * Point of two 16-bit values, 4 bytes per entry, built from integers or an android Point.
 */
package com.aspose.barcode.internal.structs;

import android.graphics.Point;

/// Two shorts
public class ShortPointRecord extends StructRecord {
    public short column = 0;
    public short row = 0;

    @Override
    public int getSize() {
        return ENTRY_SIZE;
    }

    public ShortPointRecord() {
    }

    /**
     * The short cast keeps only the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536.
     */
    public ShortPointRecord(int x, int y) {
        column = (short) x;
        row = (short) y;
    }

    public ShortPointRecord(Point point) {
        column = (short) point.x;
        row = (short) point.y;
    }

    /**
     * Returns 4 bytes per point; two points give 8.
     */
    public static int sizeOf(ShortPointRecord[] points) {
        return ENTRY_SIZE * points.length;
    }

    private static final int ENTRY_SIZE = 4;
}
