/*
 * Turns a string into the index of its case, so callers can switch on an int.
 */
package com.aspose.barcode.internal.util;

import java.util.Arrays;
import java.util.List;

/**
 * Maps each key to its position, for switching on strings by case number.
 */
public final class StringSwitchMap {
	private final List<String> keys;

	public StringSwitchMap(String... keys) {
		// Arrays.asList wraps the varargs array without copying it.
		this.keys = Arrays.asList(keys);
	}

	/**
	 * Gives the position of the key, or -1 when it is not one of the keys.
	 */
	public int indexOf(String name) {
		// Matching uses equals, so it is case-sensitive, and a repeated key gives its first
		// position.
		return keys.indexOf(name);
	}
}
