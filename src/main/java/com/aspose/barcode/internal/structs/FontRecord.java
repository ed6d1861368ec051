/*
 * Describes a font as fixed numeric fields plus a zero-padded face name. The style constructor
 * derives the height from size, unit and resolution, sets italic, underline, strike-out and weight
 * from style bits, picks quality from the anti-aliasing mode and encodes the face name into 64
 * bytes, giving a size of 28 + 64 = 92. Subclasses reuse encodeText to add longer name blocks.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.drawing.GeometryUtils;
import com.aspose.barcode.internal.drawing.TextFontStyle;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.system.ArrayHelper;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.text.TextEncoding;

/**
 * Size is 28 bytes of fixed fields plus the bytes of faceName.
 */
public class FontRecord extends StructRecord {
    public int height;
    public int width = 0;
    public int escapement = 0;
    public int orientation = 0;
    public int weight = 400;
    public byte italic = 0;
    public byte underline = 0;
    public byte strikeOut = 0;
    public byte charSet = 1;
    public byte outPrecision = 7;
    public byte clipPrecision = 0;
    public byte quality = 4;
    /**
     * Packs 3 into the high nibble and 2 into the low one, giving 0x32.
     */
    public NibblePairRecord pitchAndFamily = new NibblePairRecord((byte) 3, (byte) 2);

    @Override
    public int getSize() {
        return HEADER_SIZE + faceName.length;
    }

    public byte[] faceName = new byte[0]; // font face name

    public FontRecord() {
    }

    public FontRecord(TextFontStyle font) {
        height = computeHeight(font.size, font.sizeUnit, font.dpi);

        applyFlags(font.styleFlags);
        quality = mapQuality(font.antiAlias);

        faceName = encodeText(FONT_NAME, 32);
    }

    /**
     * Returns a zeroed buffer of itemCount two-byte slots and copies as many bytes of the
     * Unicode-encoded name as fit, so a long name is cut off and a short one is followed by zeros.
     */
    protected byte[] encodeText(String name, int itemCount) {
        byte[] result = new byte[itemCount * Character.BYTES];
        byte[] array = TextEncoding.getUnicode().getBytes(name);

        int count = MathUtils.min(result.length, array.length);
        ArrayHelper.copy(ArrayHelper.wrap(array), ArrayHelper.wrap(result), count);

        return result;
    }

    /**
     * Only DEFAULT maps to 0; every other mode yields 4.
     */
    private byte mapQuality(AntiAliasingMode c) {
        switch (c) {
            case DEFAULT:
                return 0;
            default:
                return 4;
        }
    }

    /**
     * Bit 1 gives weight 700 (otherwise 400), bit 2 italic, bit 4 underline and bit 8 strike-out;
     * flags 3 give weight 700 and italic 1.
     */
    private void applyFlags(int flags) {
        italic = (byte) (0 != (flags & 2) ? 1 : 0);
        underline = (byte) (0 != (flags & 4) ? 1 : 0);
        strikeOut = (byte) (0 != (flags & 8) ? 1 : 0);
        weight = (0 != (flags & 1)) ? 700 : 400;
    }

    /**
     * The result is always negated. Unit 2 keeps the size as is, so 12 gives -12; any other unit
     * converts the size to unit 2 at the given resolution and rounds it before negating.
     */
    private int computeHeight(int size, int pageUnit, int resolution) {
        switch (pageUnit) {
            case 2:
                return -size;
            default:
                return -Operators.castToInt32(MathUtils.round(GeometryUtils.convertUnits(size, resolution, pageUnit, 2)), 14);
        }
    }

    protected static final String FONT_NAME = "Arial";

    private static final int HEADER_SIZE = 0x1C;

}
