package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.drawing.TextFontStyle;

public class ExtendedFontRecord extends FontRecord {
    public byte[] glyphData = new byte[0];
    public byte[] tableData = new byte[0];
    public byte[] extraData = new byte[0];

    @Override
    public int getSize() {
        // Built from a style: 28 + 64 + 128 + 64 + 64 = 348 bytes.
        return super.getSize() + glyphData.length + tableData.length + extraData.length;
    }

    public ExtendedFontRecord() {
    }

    public ExtendedFontRecord(TextFontStyle font) {
        super(font);

        // 64 characters give 128 bytes, while the two tables that follow are 64 zero bytes each.
        glyphData = encodeText("Arial", 64);
        tableData = new byte[64];
        extraData = new byte[64];
    }
}
