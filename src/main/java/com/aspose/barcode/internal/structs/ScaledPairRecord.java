package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.geometry.SizeF;
import com.aspose.barcode.internal.numeric.Operators;
import com.aspose.barcode.internal.system.MathHelper;

/// Two longs
public class ScaledPairRecord extends StructRecord {
    public long width = 0;
    public long height = 0;

    @Override
    public int getSize() {
        return 8;
    }

    public ScaledPairRecord() {
    }

    public ScaledPairRecord(int w, int h) {
        // Negative sizes are stored as their absolute value; the record is always 8 bytes.
        width = Operators.castToUInt32(MathHelper.abs(w), 9);
        height = Operators.castToUInt32(MathHelper.abs(h), 9);
    }

    public ScaledPairRecord(SizeF size) {
        width = Operators.castToUInt32(MathHelper.abs(size.getWidth()), 9);
        height = Operators.castToUInt32(MathHelper.abs(size.getHeight()), 9);
    }
}
