/*
 * Builds a type 87 record from points stored as ShortPointRecord entries, in the same way as the
 * polyline record. The bounding box and count are derived from the entries, and the size is 12
 * header bytes plus the bounds and the entries. Every constructor ends up in the integer-array
 * form: float arrays pass through toPoints, and the two-point forms build a PointF array first.
 */
package com.aspose.barcode.internal.records;

public class RegionRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord bounds = new com.aspose.barcode.internal.structs.RectRecord();
	public long count = 0;
	public com.aspose.barcode.internal.structs.ShortPointRecord[] points = new com.aspose.barcode.internal.structs.ShortPointRecord[0];
	private static final int HEADER_LENGTH = 12;

	public RegionRecord()
	{
		super(87, 0);
	}

	public RegionRecord(android.graphics.Point[] pts)
	{
		this();
		// Bounds and size both depend on this array, so it has to be set before them.
		points = com.aspose.barcode.internal.drawing.GeometryUtils.wrapPointsAsPointS(pts);
		bounds = com.aspose.barcode.internal.drawing.GeometryUtils.boundingBoxOfPointS(points);
		// count is the number of points, so an empty array gives 0.
		count = com.aspose.barcode.internal.lang.Operators.castToUInt32(points.length, 9);
		// With no points, the size is 12 plus the bounds size, because the point array adds
		// nothing.
		this.size = computeSize();
	}

	public RegionRecord(android.graphics.PointF[] pts)
	{
		this(com.aspose.barcode.internal.drawing.GeometryUtils.toPoints(pts));
	}

	public RegionRecord(android.graphics.PointF p1, android.graphics.PointF p2)
	{
		this(new android.graphics.PointF[]
		{
			p1, p2
		});
	}

	public RegionRecord(android.graphics.Point p1, android.graphics.Point p2)
	{
		// Integer points are wrapped as PointF and then turned back into integer points by the
		// float-array constructor.
		this(new android.graphics.PointF[]
		{
			new android.graphics.PointF(p1), new android.graphics.PointF(p2)
		});
	}

	protected int computeSize()
	{
		return HEADER_LENGTH + this.bounds.getSize() + com.aspose.barcode.internal.structs.ShortPointRecord.sizeOf(this.points);
	}
}
