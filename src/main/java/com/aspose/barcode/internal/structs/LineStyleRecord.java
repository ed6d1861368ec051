/*
 * Pen record with flags, thickness, brush style, colour, hatch and a dash count, followed by a
 * dash pattern of 4-byte entries; its size is 24 header bytes plus 4 per pattern entry.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.graphics.DashStyle;

public class LineStyleRecord extends LineStyleBase {
    public long flags = 0;
    public long thickness = 0;
    public long brushStyle = 0;

    public RgbRecord color = new RgbRecord();

    public long brushHatch = 6;
    public long dashCount = 0;

    public long[] dashPattern = new long[0];

    @Override
    public int getSize() {
        return HEADER_SIZE + dashPattern.length * 4;
    }

    public LineStyleRecord() {
    }

    /**
     * 8704 is 0x200 | 0x2000, the same fixed bits as the styled constructor but without 0x10000
     * and with dash code 0.
     */
    public LineStyleRecord(int color) {
        flags = 8704L;
        thickness = 1;
        this.color = new RgbRecord(color);
    }

    /**
     * Neither constructor sets a dash pattern, so dashCount stays 0 and the size stays 24.
     */
    public LineStyleRecord(int color, int thickness, DashStyle mode) {
        flags = styleToFlag(mode) | 0x10000L | 0x200L | 0x2000L;
        this.thickness = Operators.castToUInt32(thickness, 9);
        this.color = new RgbRecord(color);
    }

    private static final int HEADER_SIZE = 24;
}
