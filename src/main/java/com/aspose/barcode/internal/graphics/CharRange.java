/*
 * An immutable run of text. Example: first 2 and length 3 cover indices 2 to 4.
 */
package com.aspose.barcode.internal.graphics;

/**
 * A run of characters of a text: its first index and its length.
 */
public class CharRange {
	public final int first;
	public final int length;

	public CharRange(int first, int length) {
		this.first = first;
		this.length = length;
	}
}
