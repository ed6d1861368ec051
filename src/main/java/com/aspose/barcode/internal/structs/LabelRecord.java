/*
 * Builds a text-output record. It lays the text out with the font, keeps the reference point from
 * that layout, stores the Unicode text padded to a multiple of four bytes and the spacing values
 * from the layout, and sets offsets that place text and spacings after a caller-given start. Both
 * constructors end in writeBody, which sets the lengths, offsets and arrays that getSize reads.
 */
package com.aspose.barcode.internal.structs;

import android.graphics.Point;

import com.aspose.barcode.internal.drawing.TextFontStyle;
import com.aspose.barcode.internal.drawing.TextLayout;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.text.TextOutOptions;
import com.aspose.barcode.internal.text.TextEncoding;

public class LabelRecord extends StructRecord {
    public PointRecord reference = new PointRecord();
    public long textLength = 0;
    public long dataOffset;
    /**
     * Keeps CLIPPED only for the no-argument constructor; both other constructors overwrite it.
     */
    public long flags = TextOutOptions.CLIPPED;
    public RectRecord area = new RectRecord();
    public long dxOffset = 0;

    public byte[] text = new byte[0];
    public int padding = 0;
    public long[] dx = new long[0];

    @Override
    public int getSize() {
        // 40 = 8-byte point, four 4-byte values and a 16-byte rect. The spacing entries
        // start at dxOffset.
        return HEADER_SIZE + text.length + padding + dx.length * 4;
    }

    public LabelRecord() {
    }

    public LabelRecord(String text, TextFontStyle font, Point origin, int startOffset) {
        // A zero-size rectangle at the origin gives right = left - 1 and bottom = top - 1 in the
        // record.
        this.area = new RectRecord(new Rectangle(origin.x, origin.y, 0, 0));
        // withSize is false, so the flags here are always 0.
        this.flags = computeFlags(false, true);
        // This local is passed to layout, so layout always gets alignment 0 here.
        long alignment = 0L;

        // The layout box starts at the origin and stretches Integer.MAX_VALUE each way, so the
        // text is laid out with no size limit.
        RectangleF spacings[] = TextLayout.layoutText(text, font.createPaint(), RectangleF.fromRectangle(new Rectangle(origin.x, origin.y, Integer.MAX_VALUE, Integer.MAX_VALUE)).copy(), alignment, font.dpi, true);
        this.reference = new PointRecord(TextLayout.findOrigin(spacings, alignment));

        writeBody(text, spacings, startOffset);
    }


    public LabelRecord(String text, TextFontStyle font,
                       Rectangle layout, long alignment,
                       int startOffset, boolean noClip) {
        this.area = new RectRecord(layout.copy());
        // CLIPPED is set only when noClip is false.
        this.flags = computeFlags(true, noClip);

        RectangleF spacings[] = TextLayout.layoutText(text, font.createPaint(), RectangleF.fromRectangle(layout).copy(), alignment, font.dpi, true);
        this.reference = new PointRecord(TextLayout.findOrigin(spacings, alignment));

        writeBody(text, spacings, startOffset);
    }

    /**
     * Order matters: padding needs the encoded text, and dxOffset needs dataOffset, text and
     * padding.
     */
    private void writeBody(String text, RectangleF spacings[], int startOffset) {
        // Counts the chars of the string, not the encoded bytes.
        this.textLength = Operators.castToUInt32(text.length(), 9);

        // The text starts right after the 40-byte header, counted from startOffset; startOffset 36
        // gives 76.
        this.dataOffset = Operators.castToUInt32(Operators.castToUInt32(startOffset, 9) + Operators.castToUInt32(HEADER_SIZE, 9), 10);

        this.text = TextEncoding.getUnicode().getBytes(text);
        // Rounds the text up to a multiple of four: 6 bytes get 2 padding bytes, and 8 bytes get
        // none.
        this.padding = 0 == this.text.length % Integer.BYTES ? 0 : Integer.BYTES - this.text.length % Integer.BYTES;

        this.dx = TextLayout.computeSpacings(spacings);
        // The spacings follow the padded text: with dataOffset 76 and 6 text bytes, dxOffset is 76
        // + 6 + 2 = 84.
        this.dxOffset = Operators.castToUInt32(Operators.castToUInt32(this.dataOffset + Operators.castToUInt32(this.text.length, 9), 10) + Operators.castToUInt32(this.padding, 9), 10);
    }

    /**
     * Sets CLIPPED only when a size is given and clipping is not turned off; otherwise it returns
     * 0.
     */
    private long computeFlags(boolean withSize, boolean noClip) {
        long flags = 0L;

        if (!noClip && withSize) flags |= TextOutOptions.CLIPPED;

        return flags;
    }

    private static final int HEADER_SIZE = 40;
}
