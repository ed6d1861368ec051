package com.aspose.barcode.internal.structs;

/// Header followed by an array of values
public class ArrayRecord extends StructRecord {
    /**
     * Eight-byte header (flags and position) plus 4 bytes per index; an empty array gives 8.
     */
    public long flags = 134248036L;
    public long position = 0;
    public int[] indices = new int[0];

    @Override
    public int getSize() {
        return HEADER_SIZE + indices.length * 4;
    }

    private static final int HEADER_SIZE = 8;
}
