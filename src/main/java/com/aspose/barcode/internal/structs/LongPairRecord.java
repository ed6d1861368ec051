package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.geometry.SizeF;
import com.aspose.barcode.internal.numeric.Operators;
import com.aspose.barcode.internal.system.MathHelper;

/// Two longs
public class LongPairRecord extends StructRecord {
    public long horizontal = 0;
    public long vertical = 0;

    @Override
    public int getSize() {
        return 8;
    }

    /**
     * Leaves both values at zero.
     */
    public LongPairRecord() {
    }

    public LongPairRecord(SizeF size) {
        // Negative sizes are stored as their absolute value, so direction is lost; the record is 8
        // bytes.
        horizontal = Operators.castToUInt32(MathHelper.abs(size.getWidth()), 9);
        vertical = Operators.castToUInt32(MathHelper.abs(size.getHeight()), 9);
    }
}
