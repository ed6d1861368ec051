/*
 * String helpers that accept null: trim and isNullOrEmpty take null text, and areEqual takes null
 * on either side. toLowerInvariant lowercases without the default locale.
 */
package com.aspose.barcode.internal.lang;

import java.util.Locale;
import java.util.Objects;

/**
 * String helpers of the ported code.
 */
public final class StringHelper {
	private StringHelper() {
	}

	/**
	 * Removes the given characters from both ends; no characters means white space. Null stays null.
	 */
	public static String trim(String text, char[] chars) {
		if (null == text || 0 == chars.length) {
			// Empty chars strips Unicode white space with String.strip. chars is not read when
			// text is null.
			return null == text ? null : text.strip();
		}
		String set = new String(chars);
		int start = 0;
		int end = text.length();
		// Each end is cut while its character is in the set. Example: "--a-b--" with '-' gives
		// "a-b", and text made only of set characters gives an empty string.
		while (start < end && 0 <= set.indexOf(text.charAt(start))) {
			start++;
		}
		while (end > start && 0 <= set.indexOf(text.charAt(end - 1))) {
			end--;
		}
		return text.substring(start, end);
	}

	public static boolean isNullOrEmpty(String text) {
		return null == text || text.isEmpty();
	}

	/**
	 * Ordinal equality; two nulls are equal.
	 */
	public static boolean areEqual(String a, String b) {
		return Objects.equals(a, b);
	}

	public static String toLowerInvariant(String text) {
		return text.toLowerCase(Locale.ROOT);
	}
}
