/*
 * Three values, each zero by default; the record always occupies 12 bytes.
 */
package com.aspose.barcode.internal.structs;

public class LongTripleRecord extends StructRecord {
    public long pixelFormatSize = 0;
    public long pixelFormatOffset = 0;
    public long openGL = 0;

    @Override
    public int getSize() {
        return 12;
    }

}
