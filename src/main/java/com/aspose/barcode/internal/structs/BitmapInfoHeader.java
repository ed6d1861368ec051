package com.aspose.barcode.internal.structs;

public class BitmapInfoHeader extends StructRecord {
    public RectRecord bounds = new RectRecord();
    public RectRecord clip = new RectRecord();

    public long format = 1179469088L;
    public long resolution = 0x10000;

    public long colorsUsed = 0;
    public long colorsImportant = 0;

    public int planes = 0;
    public int bitCount = 0;

    public long compression = 0;

    public long xPixels = 0;
    public long yPixels = 0;

    public ScaledPairRecord palette = new ScaledPairRecord();
    public ScaledPairRecord mask = new ScaledPairRecord();

    @Override
    public int getSize() {
        // Fixed at 80 whatever the field values; keep it in step with the field list.
        return 80;
    }
}
