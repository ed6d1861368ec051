/*
 * Stores a size as two non-negative values by taking the magnitude of each float dimension; the
 * record always occupies 8 bytes.
 */
package com.aspose.barcode.internal.structs;

import android.util.SizeF;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.MathUtils;

/// Two longs
public class LongPairRecord extends StructRecord {
    public long horizontal = 0;
    public long vertical = 0;

    @Override
    public int getSize() {
        return 8;
    }

    public LongPairRecord() {
    }

    public LongPairRecord(SizeF size) {
        horizontal = Operators.castToUInt32(MathUtils.abs(size.getWidth()), 9);
        vertical = Operators.castToUInt32(MathUtils.abs(size.getHeight()), 9);
    }
}
