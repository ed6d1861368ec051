/*
 * Splits an EMF byte stream into records by walking each record's little-endian type and byte
 * size. Tests then read ints, floats or UTF-16 text at byte offsets inside a record, which they
 * locate by its index.
 */
package com.aspose.barcode.internal.canvas;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an EMF file back into its records: each record's type, offset and size.
 */
final class Emf {
	final ByteBuffer data;
	final List<Integer> types = new ArrayList<>();
	final List<Integer> offsets = new ArrayList<>();

	/**
	 * Each record holds its type at byte 0 and its total size at byte 4, and adding the size
	 * reaches the next record. If a size overshoots, offset ends past the end and the assertion
	 * fails.
	 */
	Emf(byte[] bytes) {
		data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
		int offset = 0;
		while (offset < bytes.length) {
			types.add(data.getInt(offset));
			offsets.add(offset);
			offset += data.getInt(offset + 4);
		}
		assertEquals("the record sizes add up to the file", bytes.length, offset);
	}

	/** The int at the given byte offset of the record. */
	int field(int record, int offset) {
		return data.getInt(offsets.get(record) + offset);
	}

	float floatField(int record, int offset) {
		return data.getFloat(offsets.get(record) + offset);
	}

	/** The record index of the nth record of the type. */
	int find(int type, int nth) {
		for (int i = 0; i < types.size(); i++) {
			if (types.get(i) == type && 0 == nth--) {
				return i;
			}
		}
		throw new AssertionError("no record " + type);
	}

	int count(int type) {
		return (int) types.stream().filter(t -> t == type).count();
	}

	/** The UTF-16 text of the record, its length read at countOffset. */
	String text(int record, int countOffset, int textOffset) {
		byte[] text = new byte[2 * field(record, countOffset)];
		data.get(offsets.get(record) + textOffset, text);
		return new String(text, StandardCharsets.UTF_16LE);
	}

	/** The text of an ExtTextOutW record (84). */
	String extText(int record) {
		return text(record, 44, field(record, 48));
	}
}
