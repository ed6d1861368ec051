package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.graphics.SolidBrush;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation of color style.
 */
public class ColorStyle extends BaseStyle {
	
	/**
	 * Style color value.
	 */
	public int color = 0xFF000000;
	
	/**
	 * Hollow (null) brush flag.
	 */
	public boolean hollow = false;

	/**
	 * Instantiates new ColorStyle.
	 *
	 * @param brush
	 *            brush providing the color value.
	 */
	public ColorStyle(SolidBrush brush) {
		// Only the brush colour is taken. The key is 0 and hollow is false.
		this(0, brush.getColor(), false);
	}

	/**
	 * Instantiates new ColorStyle.
	 *
	 * @param color
	 *            color value.
	 */
	public ColorStyle(int color) {
		this(0, color, false);
	}

	/**
	 * Instantiates new ColorStyle.
	 *
	 * @param color
	 *            color value.
	 * @param hollow
	 *            Hollow (null) brush flag.
	 */
	public ColorStyle(int color, boolean hollow) {
		this(0, color, hollow);
	}

	/**
	 * Instantiates new ColorStyle.
	 *
	 * @param key
	 *            Key value.
	 * @param color
	 *            color value.
	 * @param hollow
	 *            Hollow (null) brush flag.
	 */
	public ColorStyle(int key, int color, boolean hollow) {
		super(key);
		this.color = color;
		this.hollow = hollow;
	}

	/**
	 * Copy ColorStyle.
	 *
	 * @param source
	 *            Copy from ColorStyle.
	 */
	public ColorStyle(ColorStyle source) {
		super(source);
		this.color = source.color;
		this.hollow = source.hollow;
	}

	/**
	 * Copy ColorStyle and set a new key.
	 *
	 * @param key
	 *            Key value.
	 * @param source
	 *            Copy from ColorStyle.
	 */
	public ColorStyle(int key, ColorStyle source) {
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
		// Ignores the key, unlike equals. Two styles with different keys but the same colour and
		// hollow flag count as the same style for sharing.
		ColorStyle el = Operators.as(other, ColorStyle.class);
		if (null == el) {
			return false;
		}

		return color == el.color && HashUtils.areEqual(hollow, el.hollow);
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
		ColorStyle el = Operators.as(obj, ColorStyle.class);
		if (null != el) {
			// Also requires equal keys through BaseStyle.equals, so styles that are the same for
			// sharing can still be unequal here.
			return color == el.color && HashUtils.areEqual(this.hollow, el.hollow) && super.equals(obj);
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Combines the key, colour and hollow hashes with XOR, matching the three things equals
		// compares.
		return super.hashCode() ^ HashUtils.hash(this.color) ^ HashUtils.hash(this.hollow);
	}
}
