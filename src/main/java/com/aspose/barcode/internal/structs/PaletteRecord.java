package com.aspose.barcode.internal.structs;

public class PaletteRecord extends StructRecord {
    public long hasAlpha = 0;
    public RgbRecord colorTable = new RgbRecord();
    public long version = 6;

    @Override
    public int getSize() {
        // Eight bytes of own fields plus the 4-byte colour, so 12 in total.
        return 8 + colorTable.getSize();
    }

    public PaletteRecord() {
    }

    public PaletteRecord(int color, boolean hasAlpha) {
        // Stored as 1 or 0; the version is always reset to 6.
        this.hasAlpha = 0;
        if (hasAlpha) this.hasAlpha = 1;
        colorTable = new RgbRecord(color);
        version = 6;
    }
}
