package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.lang.Operators;

// two values packed into one byte, the first one in the high nibble
public class NibblePairRecord extends StructRecord {
    public byte packed = 0;

    @Override
    public int getSize() {
        return 1;
    }

    public NibblePairRecord() {
    }

    public NibblePairRecord(byte high, byte low) {
        // Each value should be 0–15, e.g. (3, 2) packs to 0x32. A larger low value spills into the
        // high nibble.
        this.packed = (byte) (Operators.castToInt32(low, 6) | Operators.castToInt32(high, 6) << 4);
    }
}
