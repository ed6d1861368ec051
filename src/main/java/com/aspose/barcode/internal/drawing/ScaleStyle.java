package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic style implementations for float miter limit.
 */
public class ScaleStyle extends StyleValue {
	
	/**
	 * Miter limit.
	 */
	public float miterLimit = 0;

	/**
	 * Instantiates new ScaleStyle.
	 *
	 * @param miterLimit
	 *            Miter limit.
	 */
	public ScaleStyle(float miterLimit) {
		this.miterLimit = miterLimit;
	}

	/**
	 * Copy ScaleStyle.
	 *
	 * @param source
	 *            Copy from ScaleStyle.
	 */
	public ScaleStyle(ScaleStyle source) {
		this.miterLimit = source.miterLimit;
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
		ScaleStyle el = Operators.as(obj, ScaleStyle.class);
		if (null != el) {
			// Uses float ==, so a NaN miter limit is not equal even to itself, and 0.0 equals -0.0.
			return this.miterLimit == el.miterLimit;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		return HashUtils.hash(this.miterLimit);
	}
}
