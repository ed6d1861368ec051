package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation for style shadow
 */
public class ShadowStyle extends StyleValue {
	
	/**
	 * Text alignment flags made from the text offset.
	 */
	public long textAlign = 0L;
	
	/**
	 * Text color.
	 */
	public int textColor = 0xFF000000;

	/**
	 * ShadowStyle style instantiation
	 *
	 * @param textColor
	 *            Text color.
	 * @param offset
	 *            Text offset.
	 */
	public ShadowStyle(int textColor, Offset offset) {
		this.textColor = textColor;
		// textAlign holds whatever TextLayout.toLayoutFlags returns for the offset. Offsets that
		// map to the same value make equal shadow styles.
		this.textAlign = TextLayout.toLayoutFlags(offset);
	}

	/**
	 * Copy ShadowStyle.
	 *
	 * @param source
	 *            Copy from ShadowStyle.
	 */
	public ShadowStyle(ShadowStyle source) {
		this.textAlign = source.textAlign;
		this.textColor = source.textColor;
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
		ShadowStyle el = Operators.as(obj, ShadowStyle.class);
		if (null != el) {
			// Compares the colour and the stored textAlign value, not the original offset.
			return this.textColor == el.textColor && this.textAlign == el.textAlign;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		return HashUtils.hash(this.textColor) ^ HashUtils.hash(this.textAlign);
	}
}
