/*
 * Groups header fields: two rectangles, a fixed signature and version, byte, record and handle
 * counts, the description length and offset, a palette entry count and two size pairs. getSize
 * always reports 80 bytes, whatever the field values.
 */
package com.aspose.barcode.internal.structs;

public class BitmapInfoHeader extends StructRecord {
    public RectRecord bounds = new RectRecord();
    public RectRecord frame = new RectRecord();

    public long signature = 1179469088L;
    public long version = 0x10000;

    public long byteCount = 0;
    public long recordCount = 0;

    public int handleCount = 0;
    public int reserved = 0;

    public long descriptionLength = 0;

    public long descriptionOffset = 0;
    public long paletteEntryCount = 0;

    public ScaledPairRecord device = new ScaledPairRecord();
    public ScaledPairRecord millimeters = new ScaledPairRecord();

    @Override
    public int getSize() {
        return 80;
    }
}
