package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation for style shadow
 */
public class ShadowStyle extends StyleValue {
	
	/**
	 * Blur radius representing shadow offset.
	 */
	public long blurRadius = 0L;
	
	/**
	 * Shadow color.
	 */
	public int shadowColor = 0xFF000000;

	/**
	 * ShadowStyle style instantiation
	 *
	 * @param shadowColor
	 *            Shadow color.
	 * @param offset
	 *            Shadow offset.
	 */
	public ShadowStyle(int shadowColor, Offset offset) {
		this.shadowColor = shadowColor;
		// blurRadius holds whatever TextLayout.toLayoutFlags returns for the offset. Offsets that
		// map to the same value make equal shadow styles.
		this.blurRadius = TextLayout.toLayoutFlags(offset);
	}

	/**
	 * Copy ShadowStyle.
	 *
	 * @param source
	 *            Copy from ShadowStyle.
	 */
	public ShadowStyle(ShadowStyle source) {
		this.blurRadius = source.blurRadius;
		this.shadowColor = source.shadowColor;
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
			// Compares the colour and the stored blurRadius value, not the original offset.
			return this.shadowColor == el.shadowColor && this.blurRadius == el.blurRadius;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		return HashUtils.hash(this.shadowColor) ^ HashUtils.hash(this.blurRadius);
	}
}
