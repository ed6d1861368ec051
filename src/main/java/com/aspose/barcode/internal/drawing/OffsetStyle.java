package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation for style offset.
 */
public class OffsetStyle extends StyleValue {
	
	/**
	 * Offset value.
	 */
	public long offset = 2L;

	/**
	 * Instantiates new OffsetStyle.
	 *
	 * @param offset
	 *            Offset value.
	 */
	public OffsetStyle(long offset) {
		this.offset = offset;
	}

	/**
	 * Copy OffsetStyle.
	 *
	 * @param source
	 *            Copy from OffsetStyle.
	 */
	public OffsetStyle(OffsetStyle source) {
		this.offset = source.offset;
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
			// Only the offset is compared. The default is 2, not 0.
			return this.offset == el.offset;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Depends only on offset, the field equals compares.
		return HashUtils.hash(this.offset);
	}
}
