package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.graphics.DashStyle;
import com.aspose.barcode.internal.graphics.Pen;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;
import com.aspose.barcode.internal.system.MathUtils;

/**
 * Generic implementation of pen style.
 */
public class PenStyle extends BaseStyle {
	
	/**
	 * Pen color value.
	 */
	public int color = 0xFF000000;
	
	/**
	 * Pen width.
	 */
	public int width = 1;
	
	/**
	 * Pen line style.
	 */
	public DashStyle lineStyle = DashStyle.SOLID;

	/**
	 * Instantiates new PenStyle.
	 *
	 * @param color
	 *            Pen color value.
	 */
	public PenStyle(int color) {
		// A width of 1.0f rounds to 1, the same as the field default.
		this(0, color, 1.0f, DashStyle.SOLID);
	}

	/**
	 * Instantiates new PenStyle.
	 *
	 * @param pen
	 *            Source pen.
	 */
	public PenStyle(Pen pen) {
		// The pen width is rounded to an int. Example: 1.4 becomes 1, and 0.3 becomes 0.
		this(0, pen.getColor(), Operators
				.castToInt32(MathUtils.round(pen.getWidth()), 14),
				pen.getDashStyle());
	}

	/**
	 * Instantiates new PenStyle.
	 *
	 * @param color
	 *            Pen color value.
	 * @param width
	 *            Pen width.
	 * @param style
	 *            Pen line style.
	 */
	public PenStyle(int color, float width, DashStyle style) {
		this(0, color, width, style);
	}

	/**
	 * Instantiates new PenStyle.
	 *
	 * @param key
	 *            Key parameter.
	 * @param color
	 *            Pen color value.
	 * @param width
	 *            Pen width.
	 * @param style
	 *            Pen line style.
	 */
	public PenStyle(int key, int color, float width, DashStyle style) {
		super(key);
		this.color = color;
		// Sub-pixel widths collapse to whole numbers, so pens of width 1.2 and 0.8 produce the
		// same style.
		this.width = Operators
				.castToInt32(MathUtils.round(width), 14);
		this.lineStyle = style;
	}

	/**
	 * Copy PenStyle.
	 *
	 * @param source
	 *            Copy from PenStyle.
	 */
	public PenStyle(PenStyle source) {
		super(source);
		this.color = source.color;
		this.width = source.width;
		this.lineStyle = source.lineStyle;
	}

	/**
	 * Copy PenStyle.
	 *
	 * @param key
	 *            Key parameter.
	 * @param source
	 *            Copy from PenStyle.
	 */
	public PenStyle(int key, PenStyle source) {
		this(source);
		// The key is set after the copy, so it replaces the key copied from the source.
		this.key = key;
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
		PenStyle el = Operators.as(other, PenStyle.class);
		if (null == el) {
			return false;
		}
		// Ignores the key, so styles with different keys but equal colour, width and dash style
		// can share a resource.
		return el.color == color && HashUtils.areEqual(this.width, el.width)
				&& this.lineStyle.equals(el.lineStyle);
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
		PenStyle el = Operators.as(obj, PenStyle.class);
		if (null != el) {
			// Also requires equal keys through BaseStyle.equals.
			return this.color == el.color && HashUtils.areEqual(this.width, el.width)
					&& this.lineStyle.equals(el.lineStyle) && super.equals(obj);
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// XORs the key, colour, rounded width and dash style, matching what equals compares.
		return super.hashCode() ^ HashUtils.hash(this.color) ^ this.width ^ this.lineStyle.hashCode();
	}
}
