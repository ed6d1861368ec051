/*
 * Builds a type 86 record from points stored as ShortPointRecord entries. A bounding box and a
 * count are derived from those entries, and the size is a 12-byte header plus the bounds and the
 * entries. Float input is converted to integer points first.
 */
package com.aspose.barcode.internal.records;

public class PolylineRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord bounds = new com.aspose.barcode.internal.structs.RectRecord();
	public long count = 0;
	public com.aspose.barcode.internal.structs.ShortPointRecord[] points = new com.aspose.barcode.internal.structs.ShortPointRecord[0];
	private static final int HEADER_LENGTH = 12;

	public PolylineRecord()
	{
		super(86, 0);
	}

	public PolylineRecord(android.graphics.Point[] pts)
	{
		this();
		// The entries are ShortPointRecord, so computeSize must use ShortPointRecord.sizeOf;
		// PointRecord.sizeOf does not apply to this array.
		points = com.aspose.barcode.internal.drawing.GeometryUtils.wrapPointsAsPointS(pts);
		bounds = com.aspose.barcode.internal.drawing.GeometryUtils.boundingBoxOfPointS(points);
		count = com.aspose.barcode.internal.lang.Operators.castToUInt32(points.length, 9);
		// This must run after points and bounds are assigned; otherwise it measures the empty
		// defaults.
		this.size = computeSize();
	}

	public PolylineRecord(android.graphics.PointF[] pts)
	{
		this(com.aspose.barcode.internal.drawing.GeometryUtils.toPoints(pts));
	}

	protected int computeSize()
	{
		return HEADER_LENGTH + this.bounds.getSize() + com.aspose.barcode.internal.structs.ShortPointRecord.sizeOf(this.points);
	}
}
