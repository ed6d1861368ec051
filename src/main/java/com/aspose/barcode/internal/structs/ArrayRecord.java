package com.aspose.barcode.internal.structs;

/// Header followed by an array of values
public class ArrayRecord extends StructRecord {
    /**
     * Eight-byte header (signature and axis count) plus 4 bytes per value; an empty array gives 8.
     */
    public long signature = 134248036L;
    public long axisCount = 0;
    public int[] values = new int[0];

    @Override
    public int getSize() {
        return HEADER_SIZE + values.length * 4;
    }

    private static final int HEADER_SIZE = 8;
}
