/*
 * Writes into a ByteArrayOutputStream. toByteArray returns a new copy of every byte written so
 * far.
 */
package com.aspose.barcode.internal.io;

import java.io.ByteArrayOutputStream;

/**
 * Keeps what is written in memory.
 */
public class MemoryDataStream extends DataStream {
	public MemoryDataStream() {
		super(new ByteArrayOutputStream());
	}

	public byte[] toByteArray() {
		return ((ByteArrayOutputStream) target).toByteArray();
	}
}
