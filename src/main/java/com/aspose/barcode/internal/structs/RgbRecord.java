/*
 * Four-byte colour holding red, green and blue plus an alpha byte that no constructor sets, so it
 * stays 0.
 */
package com.aspose.barcode.internal.structs;

import android.graphics.Color;

public class RgbRecord extends StructRecord {
    public byte red;
    public byte green;
    public byte blue;
    public byte alpha = 0;

    @Override
    public int getSize() {
        return Integer.BYTES;
    }

    public RgbRecord() {
    }

    RgbRecord(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Each channel is 0 to 255; the byte cast keeps the bits, so Java reads 200 back as -56.
     */
    public RgbRecord(int color) {
        this.red = (byte) Color.red(color);
        this.green = (byte) Color.green(color);
        this.blue = (byte) Color.blue(color);
    }
}
