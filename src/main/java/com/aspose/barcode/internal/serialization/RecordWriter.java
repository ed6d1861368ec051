/*
 * Serialises an EMF picture into an in-memory buffer and copies it to the stream in one write.
 * write first sums the size field of every record to fill in the header. record then emits each
 * record's common fields and dispatches on its runtime type to helpers that lay out nested
 * structures. Every helper ends in int16 or single-byte writes to the shared buffer, and the
 * header's byte count is right only when each record's size field matches what record writes for
 * it.
 */
package com.aspose.barcode.internal.serialization;

import com.aspose.barcode.internal.io.DataStream;
import com.aspose.barcode.internal.records.*;
import com.aspose.barcode.internal.records.Record;
import com.aspose.barcode.internal.structs.*;
import com.aspose.barcode.internal.text.TextOutOptions;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Writes an EMF file: the header record, every command, then the end-of-file record. Each record is
 * written little-endian, field by field in declaration order, superclass first, nested structs in
 * place.
 */
public class RecordWriter {
	/**
	 * Every helper shares this buffer and write resets it, so one writer can produce several files
	 * in turn but not at the same time.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public void write(DataStream out, RecordHeader header, List<? extends Record> commands) {
		OffsetRecord end = new OffsetRecord();
		// The header and end records count toward the total along with every command; a fresh
		// ObjectListRecord supplies the header's size.
		long byteCount = new ObjectListRecord().size + end.size;
		for (Record command : commands) {
			byteCount += command.size;
		}
		// The record count adds two for the header and end-of-file records, so three commands give
		// 5.
		ObjectListRecord head = header.toRecord(byteCount, commands.size() + 2);

		// Resetting drops bytes left from an earlier call.
		bytes.reset();
		record(head);
		for (Record command : commands) {
			record(command);
		}
		record(end);
		// Nothing reaches the stream until the whole file is built, so an exception while
		// serialising writes nothing.
		out.write(bytes.toByteArray(), 0, bytes.size());
	}

	private void record(Record r) {
		// Every record starts with its type and size, then a handle for flagged records, before
		// any type-specific fields.
		int32(r.type);
		int32(r.size);
		if (r instanceof FlaggedRecord f) {
			int32(f.handle);
		}
		// The chain is tested top to bottom and stops at the first match. A record that is an
		// instance of two listed types gets only the first one's fields, and a type not listed
		// gets only its type, size and any handle.
		if (r instanceof ObjectListRecord h) {
			header(h.header);
			int32(h.extension.pixelFormatSize);
			int32(h.extension.pixelFormatOffset);
			int32(h.extension.openGL);
			int32(h.micrometers.horizontal);
			int32(h.micrometers.vertical);
		} else if (r instanceof OffsetRecord e) {
			int32(e.paletteEntryCount);
			int32(e.paletteEntryOffset);
			int32(e.length);
		} else if (r instanceof AttributeRecord a) {
			rgb(a.color);
		} else if (r instanceof HandleRecord h) {
			rgb(h.color);
		} else if (r instanceof CountRecord c) {
			int32(c.mapMode);
		} else if (r instanceof FlagRecord f) {
			int32(f.backgroundMode);
		} else if (r instanceof OffsetValueRecord o) {
			int32(o.alignment);
		} else if (r instanceof StepRecord s) {
			int32(s.fillMode);
		} else if (r instanceof ScaleRecord s) {
			float32(s.miterLimit);
		} else if (r instanceof ColorRecord c) {
			rect(c.box);
		} else if (r instanceof PositionRecord p) {
			rect(p.box);
		} else if (r instanceof WindowRecord w) {
			matrix(w.transform);
		} else if (r instanceof MatrixRecord m) {
			matrix(m.transform);
			int32(m.mode);
		} else if (r instanceof PenRecord p) {
			int32(p.brush.style);
			rgb(p.brush.color);
			int32(p.brush.hatch);
		} else if (r instanceof BrushRecord b) {
			int32(b.pen.flags);
			point(b.pen.width);
			rgb(b.pen.color);
		} else if (r instanceof BitmapRecord b) {
			bitmap(b);
		} else if (r instanceof ImageRecord i) {
			font(i.font);
		} else if (r instanceof PolygonRecord p) {
			points(p.bounds, p.count, p.points);
		} else if (r instanceof PathRecord p) {
			points(p.bounds, p.count, p.points);
		} else if (r instanceof PolylineRecord p) {
			shortPoints(p.bounds, p.count, p.points);
		} else if (r instanceof RegionRecord p) {
			shortPoints(p.bounds, p.count, p.points);
		} else if (r instanceof StringRecord s) {
			rect(s.bounds);
			int32(s.graphicsMode);
			float32(s.scaleX);
			float32(s.scaleY);
			label(s.text);
		} else if (r instanceof BarcodeRecord b) {
			barcode(b);
		}
	}

	private void header(BitmapInfoHeader h) {
		rect(h.bounds);
		rect(h.frame);
		int32(h.signature);
		int32(h.version);
		int32(h.byteCount);
		int32(h.recordCount);
		// The handle count and the reserved field are 16-bit, which keeps the body at 80 bytes.
		int16(h.handleCount);
		int16(h.reserved);
		int32(h.descriptionLength);
		int32(h.descriptionOffset);
		int32(h.paletteEntryCount);
		int32(h.device.width);
		int32(h.device.height);
		int32(h.millimeters.width);
		int32(h.millimeters.height);
	}

	/**
	 * Writes the offsets and sizes, then the line style with its dash pattern, then the raw bytes
	 * as they are. dashCount comes from its field and the whole dashPattern array follows, so the
	 * two must agree for the stated sizes to hold.
	 */
	private void bitmap(BitmapRecord b) {
		int32(b.bitmapInfoOffset);
		int32(b.bitmapInfoSize);
		int32(b.bitsOffset);
		int32(b.bitsSize);
		LineStyleRecord s = b.pen;
		int32(s.flags);
		int32(s.thickness);
		int32(s.brushStyle);
		rgb(s.color);
		int32(s.brushHatch);
		int32(s.dashCount);
		for (long dash : s.dashPattern) {
			int32(dash);
		}
		bytes.writeBytes(b.bytes);
	}

	/**
	 * Numeric fields take four bytes and the flags one byte each, because
	 * ByteArrayOutputStream.write keeps only the low 8 bits; name arrays are copied at whatever
	 * length they have.
	 */
	private void font(FontRecord f) {
		int32(f.height);
		int32(f.width);
		int32(f.escapement);
		int32(f.orientation);
		int32(f.weight);
		bytes.write(f.italic);
		bytes.write(f.underline);
		bytes.write(f.strikeOut);
		bytes.write(f.charSet);
		bytes.write(f.outPrecision);
		bytes.write(f.clipPrecision);
		bytes.write(f.quality);
		bytes.write(f.pitchAndFamily.packed);
		bytes.writeBytes(f.faceName);
		// The two checks are independent, so a font that is both kinds gets the extended names
		// followed by the design vector.
		if (f instanceof ExtendedFontRecord e) {
			bytes.writeBytes(e.fullName);
			bytes.writeBytes(e.style);
			bytes.writeBytes(e.script);
		}
		if (f instanceof FullFontRecord full) {
			int32(full.designVector.signature);
			int32(full.designVector.axisCount);
			for (int value : full.designVector.values) {
				int32(value);
			}
		}
	}

	/**
	 * The reference point, counts, offsets and area come first, then the text bytes, zero padding
	 * and one 32-bit advance per entry of dx.
	 */
	private void label(LabelRecord l) {
		point(l.reference);
		int32(l.textLength);
		int32(l.dataOffset);
		int32(l.flags);
		rect(l.area);
		int32(l.dxOffset);
		bytes.writeBytes(l.text);
		// A new byte array is all zeros, so this adds padding zero bytes.
		bytes.writeBytes(new byte[l.padding]);
		for (long advance : l.dx) {
			int32(advance);
		}
	}

	private void barcode(BarcodeRecord b) {
		int32(b.x);
		int32(b.y);
		int32(b.length);
		int32(b.options);
		int32(b.graphicsMode);
		float32(b.widthRatio);
		float32(b.heightRatio);
		// The rectangle is present only while the NO_RECT bit is clear: options 0x104 omit it and
		// options 0x4 keep it.
		if (0 == (b.options & TextOutOptions.NO_RECT)) {
			rect(b.bounds);
		}
		bytes.writeBytes(b.data);
		bytes.writeBytes(new byte[b.padding]);
	}

	/**
	 * count is written from its own argument, and every element of points follows regardless of
	 * count.
	 */
	private void points(RectRecord bounds, long count, PointRecord[] points) {
		rect(bounds);
		int32(count);
		for (PointRecord p : points) {
			point(p);
		}
	}

	/**
	 * Same layout as points but with 16-bit coordinates, column before row.
	 */
	private void shortPoints(RectRecord bounds, long count, ShortPointRecord[] points) {
		rect(bounds);
		int32(count);
		for (ShortPointRecord p : points) {
			int16(p.column);
			int16(p.row);
		}
	}

	/**
	 * Written in XFORM field order, which interleaves the two rows of the field names.
	 */
	private void matrix(Matrix m) {
		float32(m.m00);
		float32(m.m10);
		float32(m.m01);
		float32(m.m11);
		float32(m.m02);
		float32(m.m12);
	}

	private void rect(RectRecord r) {
		int32(r.left);
		int32(r.top);
		int32(r.right);
		int32(r.bottom);
	}

	private void point(PointRecord p) {
		int32(p.column);
		int32(p.row);
	}

	/**
	 * Four single bytes in red, green, blue, alpha order.
	 */
	private void rgb(RgbRecord c) {
		bytes.write(c.red);
		bytes.write(c.green);
		bytes.write(c.blue);
		bytes.write(c.alpha);
	}

	private void float32(float value) {
		// The raw IEEE 754 bits are written, so 1.0f becomes 00 00 80 3F.
		int32(Float.floatToIntBits(value));
	}

	/**
	 * Writes the low 16 bits, then the next 16, so 0x12345678 becomes 78 56 34 12. Bits above 32
	 * are dropped, and a negative value comes out in two's complement.
	 */
	private void int32(long value) {
		int16((int) value);
		int16((int) (value >> 16));
	}

	/**
	 * ByteArrayOutputStream.write keeps the low 8 bits, so only the lowest 16 bits of value reach
	 * the buffer, low byte first.
	 */
	private void int16(int value) {
		bytes.write(value);
		bytes.write(value >> 8);
	}
}
