/*
 * Wraps a Charset so callers can turn strings into bytes; only one shared UTF-16 little-endian
 * instance exists.
 */
package com.aspose.barcode.internal.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Encodes text to bytes.
 */
public final class TextEncoding {
	private static final TextEncoding UNICODE = new TextEncoding(StandardCharsets.UTF_16LE);

	private final Charset charset;

	private TextEncoding(Charset charset) {
		this.charset = charset;
	}

	/**
	 * @return UTF-16 little-endian, the 16-bit text of EMF records
	 */
	public static TextEncoding getUnicode() {
		return UNICODE;
	}

	public byte[] getBytes(String text) {
		// No byte order mark is written, and each character in the basic plane takes two bytes, so
		// "A" gives 41 00.
		return text.getBytes(charset);
	}
}
