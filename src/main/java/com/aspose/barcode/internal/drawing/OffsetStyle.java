package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation for polygon fill mode style.
 */
public class OffsetStyle extends StyleValue {
	
	/**
	 * Polygon fill mode.
	 */
	public long fillMode = 2L;

	/**
	 * Instantiates new OffsetStyle.
	 *
	 * @param fillMode
	 *            Polygon fill mode.
	 */
	public OffsetStyle(long fillMode) {
		this.fillMode = fillMode;
	}

	/**
	 * Copy OffsetStyle.
	 *
	 * @param source
	 *            Copy from OffsetStyle.
	 */
	public OffsetStyle(OffsetStyle source) {
		this.fillMode = source.fillMode;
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
		OffsetStyle el = Operators.as(obj, OffsetStyle.class);
		if (null != el) {
			// Only the fill mode is compared. The default is 2, not 0.
			return this.fillMode == el.fillMode;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Depends only on fillMode, the field equals compares.
		return HashUtils.hash(this.fillMode);
	}
}
