/*
 * Width and height pair of 8 bytes that stores the magnitude of integer or float dimensions, so a
 * negative size becomes positive.
 */
package com.aspose.barcode.internal.structs;

import android.util.SizeF;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.MathUtils;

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

    /**
     * For example, -30 and 40 are stored as 30 and 40.
     */
    public ScaledPairRecord(int w, int h) {
        width = Operators.castToUInt32(MathUtils.abs(w), 9);
        height = Operators.castToUInt32(MathUtils.abs(h), 9);
    }

    public ScaledPairRecord(SizeF size) {
        width = Operators.castToUInt32(MathUtils.abs(size.getWidth()), 9);
        height = Operators.castToUInt32(MathUtils.abs(size.getHeight()), 9);
    }
}
