package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic style implementations for int param and boolean flag pair.
 */
public class IntFlagPair extends StyleValue {
	
	/**
	 * Background color.
	 */
	public int backgroundColor = -1;
	
	/**
	 * Transparent background mode flag.
	 */
	public boolean transparent = true;

	/**
	 * Instantiates new IntFlagPair.
	 *
	 * @param backgroundColor
	 *            Background color.
	 * @param transparent
	 *            Transparent background mode flag.
	 */
	public IntFlagPair(int backgroundColor, boolean transparent) {
		this.backgroundColor = backgroundColor;
		this.transparent = transparent;
	}

	/**
	 * Copy IntFlagPair.
	 *
	 * @param source
	 *            Copy from IntFlagPair.
	 */
	public IntFlagPair(IntFlagPair source) {
		this.backgroundColor = source.backgroundColor;
		this.transparent = source.transparent;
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
			return el.backgroundColor == this.backgroundColor && this.transparent == el.transparent;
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
		return HashUtils.hash(this.backgroundColor) ^ HashUtils.hash(this.transparent);
	}
}
