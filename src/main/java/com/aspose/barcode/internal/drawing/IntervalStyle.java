package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic style implementations for map mode value.
 */
public class IntervalStyle extends StyleValue {
	
	/**
	 * Map mode.
	 */
	public long mapMode = 1L;

	/**
	 * Instantiates new IntervalStyle.
	 *
	 * @param mapMode
	 *            Map mode.
	 */
	public IntervalStyle(long mapMode) {
		// The map mode is kept as a long, and equals compares it with == on the full value.
		this.mapMode = mapMode;
	}

	/**
	 * Copy IntervalStyle.
	 *
	 * @param source
	 *            Copy from IntervalStyle.
	 */
	public IntervalStyle(IntervalStyle source) {
		this.mapMode = source.mapMode;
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
		IntervalStyle el = Operators.as(obj, IntervalStyle.class);
		if (null != el) {
			return this.mapMode == el.mapMode;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Depends only on mapMode, the one field equals compares.
		return HashUtils.hash(this.mapMode);
	}
}
