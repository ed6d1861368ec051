/*
 * Brush-like record made of a style word, a colour and a hatch value; 8 bytes for style and hatch
 * plus the 4-byte colour give 12.
 */
package com.aspose.barcode.internal.structs;

public class PaletteRecord extends StructRecord {
    public long style = 0;
    public RgbRecord color = new RgbRecord();
    public long hatch = 6;

    @Override
    public int getSize() {
        return 8 + color.getSize();
    }

    public PaletteRecord() {
    }

    public PaletteRecord(int color, boolean hollow) {
        // Stored as 1 or 0; the hatch is always reset to 6.
        this.style = 0;
        if (hollow) this.style = 1;
        this.color = new RgbRecord(color);
        hatch = 6;
    }
}
