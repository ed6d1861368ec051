package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic style implementations for int param and boolean flag pair.
 */
public class IntFlagPair extends StyleValue {
	
	/**
	 * int param.
	 */
	public int index = -1;
	
	/**
	 * boolean flag.
	 */
	public boolean visible = true;

	/**
	 * Instantiates new IntFlagPair.
	 *
	 * @param index
	 *            int param.
	 * @param visible
	 *            boolean flag.
	 */
	public IntFlagPair(int index, boolean visible) {
		this.index = index;
		this.visible = visible;
	}

	/**
	 * Copy IntFlagPair.
	 *
	 * @param source
	 *            Copy from IntFlagPair.
	 */
	public IntFlagPair(IntFlagPair source) {
		this.index = source.index;
		this.visible = source.visible;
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
		// A null result from the type test, as for any object that is not an IntFlagPair, ends in
		// false.
		IntFlagPair el = Operators.as(obj, IntFlagPair.class);
		if (null != el) {
			return el.index == this.index && this.visible == el.visible;
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// Hashes exactly the two fields that equals compares. Both fields are public, so changing
		// them after the object is used as a hash key changes its hash.
		return HashUtils.hash(this.index) ^ HashUtils.hash(this.visible);
	}
}
