/*
 * Keeps the picture size, handle count and resolution, and turns them into the header record once
 * the whole file's byte and record counts are known. RecordWriter computes those counts and calls
 * toRecord before it writes anything.
 */
package com.aspose.barcode.internal.serialization;

import android.util.SizeF;

import com.aspose.barcode.internal.drawing.GeometryUtils;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.records.ObjectListRecord;
import com.aspose.barcode.internal.structs.LongPairRecord;
import com.aspose.barcode.internal.structs.RectRecord;
import com.aspose.barcode.internal.structs.ScaledPairRecord;

/**
 * What the header record of an EMF file says of the picture: its size in pixels, the number of
 * object handles it uses and its resolution.
 */
public class RecordHeader {
	private final int width;
	private final int height;
	private final int handles;
	private final int dpi;

	public RecordHeader(int width, int height, int handles, int dpi) {
		this.width = width;
		this.height = height;
		this.handles = handles;
		this.dpi = dpi;
	}

	/**
	 * @param byteCount   the size of the whole file
	 * @param recordCount the number of records, header and end of file included
	 * @return the header record
	 */
	public ObjectListRecord toRecord(long byteCount, long recordCount) {
		ObjectListRecord record = new ObjectListRecord();
		// Bounds are in device pixels, from the origin to the picture size.
		record.header.bounds = new RectRecord(new Rectangle(0, 0, width, height));
		// The frame is in 0.01 mm.
		record.header.frame = new RectRecord(0, 0, GeometryUtils.toMillimeters(width * 100.0, dpi),
				GeometryUtils.toMillimeters(height * 100.0, dpi));
		// The byte count is stored as given, so it must cover every record written, header and end
		// record included.
		record.header.byteCount = byteCount;
		record.header.recordCount = recordCount;
		// RecordWriter writes the handle count as a 16-bit field, so only its low 16 bits reach
		// the file.
		record.header.handleCount = handles;
		// The reference device in pixels and in millimetres, then in micrometres.
		record.header.device = new ScaledPairRecord(width, height);
		// Millimetres come straight from the pixel size. The frame scales by 100 and the
		// micrometre pair by 1000 before the same conversion, so all three give one physical
		// extent in different units.
		record.header.millimeters = new ScaledPairRecord(GeometryUtils.toMillimeters(width, dpi),
				GeometryUtils.toMillimeters(height, dpi));
		record.micrometers = new LongPairRecord(new SizeF(GeometryUtils.toMillimeters(width * 1000.0, dpi),
				GeometryUtils.toMillimeters(height * 1000.0, dpi)));
		return record;
	}
}
