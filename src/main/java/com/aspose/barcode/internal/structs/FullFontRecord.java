package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.drawing.TextFontStyle;

public class FullFontRecord extends ExtendedFontRecord {
    public ArrayRecord designVector = new ArrayRecord();

    @Override
    public int getSize() {
        // The design vector adds 8 bytes even when empty, so a record built from a style is 356.
        return super.getSize() + designVector.getSize();
    }

    public FullFontRecord() {
    }

    public FullFontRecord(TextFontStyle font) {
        super(font);
    }
}
