package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic style implementations for interval value.
 */
public class IntervalStyle extends StyleValue {
	
	/**
	 * interval value.
	 */
	public long interval = 1L;

	/**
	 * Instantiates new IntervalStyle.
	 *
	 * @param interval
	 *            Interval value.
	 */
	public IntervalStyle(long interval) {
		// The interval is kept as a long, and equals compares it with == on the full value.
		this.interval = interval;
	}

	/**
	 * Copy IntervalStyle.
	 *
	 * @param source
	 *            Copy from IntervalStyle.
	 */
	public IntervalStyle(IntervalStyle source) {
		this.interval = source.interval;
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
			return this.interval == el.interval;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Depends only on interval, the one field equals compares.
		return HashUtils.hash(this.interval);
	}
}
