package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.HashUtils;

/**
 * Generic implementation for styles.
 */
public abstract class BaseStyle {
	
	/**
	 * key.
	 */
	public int key;

	/**
	 * Instantiates new base style.
	 */
	public BaseStyle() {
		// A key of 0 is the default, the same key the convenience constructors of the subclasses
		// pass.
		key = 0;
	}

	/**
	 * Instantiates new base style.
	 *
	 * @param key
	 *            int Key parameter.
	 */
	public BaseStyle(int key) {
		this.key = key;
	}

	/**
	 * Copy base style.
	 *
	 * @param source
	 *            BaseStyle Copy from style object.
	 */
	public BaseStyle(BaseStyle source) {
		this.key = source.key;
	}

	/**
	 * Compare two objects for sharing resources.
	 *
	 * @param other
	 *            The reference object with which to compare.
	 * @return {@code true} if this object is a same as the obj argument; {@code false}
	 *         otherwise.
	 */
	public abstract boolean isSameStyle(BaseStyle other);

	/**
	 * @param obj
	 *            The reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false}
	 *         otherwise.
	 * @see #hashCode()
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares only the key. Subclasses add their own fields and call this as the last part of
		// their check.
		BaseStyle el = Operators.as(obj, BaseStyle.class);
		if (null != el) {
			return HashUtils.areEqual(this.key, el.key);
		}
		return false;
	}

	/**
	 * @return a hash code value for this object.
	 * @see #equals(Object)
	 */
	@Override
	public int hashCode() {
		// The key is used directly as the hash, so equal keys always hash alike.
		return key;
	}
}
