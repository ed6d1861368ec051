/*
 * Holds bit flags for text output records that combine with OR; RecordWriter tests NO_RECT to
 * decide whether a rectangle is written.
 */
package com.aspose.barcode.internal.text;

/**
 * Options of the EMF text output records.
 */
public final class TextOutOptions {
	/**
	 * The text is clipped to the record's rectangle.
	 */
	public static final long CLIPPED = 0x4;

	/**
	 * The record holds no rectangle.
	 */
	public static final long NO_RECT = 0x100;

	private TextOutOptions() {
	}
}
