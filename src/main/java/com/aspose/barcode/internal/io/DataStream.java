/*
 * Wraps an OutputStream. write passes the bytes through unchanged and turns an IOException into an
 * UncheckedIOException that keeps it as the cause. Subclasses reach the stream through target.
 */
package com.aspose.barcode.internal.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * An output stream whose writes throw UncheckedIOException instead of IOException.
 */
public class DataStream {
	protected final OutputStream target;

	public DataStream(OutputStream target) {
		this.target = target;
	}

	public void write(byte[] buffer, int offset, int count) {
		try {
			target.write(buffer, offset, count);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
