/*
 * Adds three byte blocks after the font record. Built from a style, the full name holds the font
 * name in 64 two-byte slots (128 bytes), and style and script are 64 zero bytes each, so the size
 * grows from 92 to 348.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.drawing.TextFontStyle;

public class ExtendedFontRecord extends FontRecord {
    public byte[] fullName = new byte[0];
    public byte[] style = new byte[0];
    public byte[] script = new byte[0];

    @Override
    public int getSize() {
        return super.getSize() + fullName.length + style.length + script.length;
    }

    public ExtendedFontRecord() {
    }

    public ExtendedFontRecord(TextFontStyle font) {
        super(font);

        fullName = encodeText(FONT_NAME, 64);
        style = new byte[64];
        script = new byte[64];
    }
}
