package com.aspose.barcode.internal.drawing;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;
import com.aspose.barcode.internal.system.MathUtils;

/**
 * Font style captured from a TextPaint. It requires the paint to have a non-null typeface, because
 * both computeStyleFlags and equality call methods on it.
 */
public class TextFontStyle extends BaseStyle {
	public Typeface typeface;
	public int size = 0;
	public int sizeUnit = 3;
	public int styleFlags = 0;
	public int dpi = 96;
	public AntiAliasingMode antiAlias = AntiAliasingMode.ANTI_ALIAS;

	public TextFontStyle(TextPaint paint, AntiAliasingMode antiAlias, int dpi) {
		this(0, paint, antiAlias, dpi);
	}

	public TextFontStyle(int key, TextPaint paint, AntiAliasingMode antiAlias, int dpi) {
		super(key);
		this.dpi = dpi;
		this.antiAlias = antiAlias;

		this.typeface = paint.getTypeface();
		this.styleFlags = computeStyleFlags(paint);
		// The size unit is always reset to 3, points.
		sizeUnit = 3;
		// Source and target unit are both 3, so convertUnits returns the text size unchanged and
		// dpi has no effect. Example: 12.6 is stored as 13.
		size = Operators.castToInt32(MathUtils.round(GeometryUtils.convertUnits(paint.getTextSize(), this.dpi, 3, 3)), 14);
	}

	public TextFontStyle(TextFontStyle source) {
		super(source);
		this.typeface = source.typeface;
		this.size = source.size;
		this.sizeUnit = source.sizeUnit;
		this.styleFlags = source.styleFlags;
		this.dpi = source.dpi;
		this.antiAlias = source.antiAlias;
	}

	public TextFontStyle(int key, TextFontStyle source) {
		this(source);
		this.key = key;
	}

	/**
	 * The new paint gets the rounded integer size, and its typeface is rebuilt from the style
	 * flags. antiAlias, sizeUnit and dpi are not applied to it.
	 */
	public TextPaint createPaint() {
		TextPaint paint = new TextPaint();
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		applyStyleFlags(paint, styleFlags);
		return paint;
	}

	/**
	 * Compare two objects for sharing resources.
	 *
	 * @param other
	 *            The reference object with which to compare.
	 * @return {@code true} if this object is a same as the obj argument; {@code false}
	 *         otherwise.
	 */
	@Override
	public boolean isSameStyle(BaseStyle other) {
		TextFontStyle el = Operators.as(other, TextFontStyle.class);
		if (null == el) {
			return false;
		}
		// Ignores the key, unlike equals. This object's typeface must be non-null.
		return typeface.equals(el.typeface) && HashUtils.areEqual(size, el.size) && this.sizeUnit == el.sizeUnit
				&& this.styleFlags == el.styleFlags && HashUtils.areEqual(this.dpi, el.dpi)
				&& antiAlias.equals(el.antiAlias);
	}

	/**
	 * @param obj
	 *            The reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false}
	 *         otherwise.
	 * @see #hashCode()
	 */
	@Override
	public boolean equals(Object obj) {
		TextFontStyle el = Operators.as(obj, TextFontStyle.class);
		if (null != el) {
			return typeface.equals(el.typeface) && HashUtils.areEqual(this.size, el.size) && this.sizeUnit == el.sizeUnit
					&& this.styleFlags == el.styleFlags && HashUtils.areEqual(this.dpi, el.dpi)
					&& antiAlias.equals(el.antiAlias) && super.equals(obj);
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// The raw size and dpi are XORed in directly, together with the hashes of the other fields
		// equals compares.
		return super.hashCode() ^ typeface.hashCode() ^ this.size ^ HashUtils.hash(this.sizeUnit)
				^ HashUtils.hash(this.styleFlags) ^ this.dpi ^ antiAlias.hashCode();
	}

	/**
	 * Bit layout: 1 bold, 2 italic, 4 underline, 8 strike-through. applyStyleFlags reads the same
	 * bits, so both methods must change together.
	 */
	private static int computeStyleFlags(TextPaint paint) {
		int flags = 0;

		if (paint.getTypeface().isBold()) {
			flags = flags | 1;
		}

		if (paint.getTypeface().isItalic()) {
			flags = flags | 2;
		}

		if (paint.isUnderlineText()) {
			flags = flags | 4;
		}

		if (paint.isStrikeThruText()) {
			flags = flags | 8;
		}

		return flags;
	}

	private static void applyStyleFlags(TextPaint paint, int flags) {
		// set bold/italic style.
		if ((flags & 1) == 1) {
			// bold
			if ((flags & 2) == 2) {
				paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD_ITALIC));
			} else {
				paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
			}
		} else if ((flags & 2) == 2) {
			// italic
			paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.ITALIC));
		} else { // default
			// With neither bit set, the typeface is forced to NORMAL, so a bold or italic typeface
			// loses that style.
			paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.NORMAL));
		}

		// Both decorations are always set, so a bit that is absent clears any decoration the paint
		// already had.
		paint.setUnderlineText((flags & 4) == 4);
		paint.setStrikeThruText((flags & 8) == 8);
	}
}
