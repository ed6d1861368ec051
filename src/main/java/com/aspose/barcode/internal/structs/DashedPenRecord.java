/*
 * Pen record whose width is a point with the thickness in its first coordinate and zero in the
 * second; 4 bytes of flags plus 8 and 4 give a size of 16.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.graphics.DashStyle;

public class DashedPenRecord extends LineStyleBase {
    public long flags = 0x10000;
    public PointRecord width = new PointRecord();
    public RgbRecord color = new RgbRecord();

    @Override
    public int getSize() {
        return 4 + width.getSize() + color.getSize();
    }

    public DashedPenRecord() {
    }

    public DashedPenRecord(int color, int thickness, DashStyle style) {
        // The dash code from the style sits in the low bits beside three fixed bits, so DOT gives
        // 2 | 0x10000 | 0x200 | 0x2000 = 0x12202.
        flags = styleToFlag(style) | 0x10000L | 0x200L | 0x2000L;
        width = new PointRecord(thickness, 0);
        this.color = new RgbRecord(color);
    }
}
