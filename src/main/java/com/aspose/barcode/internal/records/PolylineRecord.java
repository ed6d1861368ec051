package com.aspose.barcode.internal.records;

public class PolylineRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord header = new com.aspose.barcode.internal.structs.RectRecord();
	public long count = 0;
	public com.aspose.barcode.internal.structs.ShortPointRecord[] segments = new com.aspose.barcode.internal.structs.ShortPointRecord[0];
	private static final int HEADER_LENGTH = 12;

	public PolylineRecord()
	{
		// The size stays 0 until points are given.
		super(86, 0);
	}

	public PolylineRecord(android.graphics.Point[] pts)
	{
		this();
		// Segments come first, then bounds and count from them, and size last, since it depends on
		// both.
		segments = com.aspose.barcode.internal.drawing.GeometryUtils.wrapPointsAsPointS(pts);
		header = com.aspose.barcode.internal.drawing.GeometryUtils.boundingBoxOfPointS(segments);
		count = com.aspose.barcode.internal.lang.Operators.castToUInt32(segments.length, 9);
		this.size = computeSize();
	}

	public PolylineRecord(android.graphics.PointF[] bounds)
	{
		// Float points are converted to integer points before building.
		this(com.aspose.barcode.internal.drawing.GeometryUtils.toPoints(bounds));
	}

	protected int computeSize()
	{
		return HEADER_LENGTH + this.header.getSize() + com.aspose.barcode.internal.structs.ShortPointRecord.sizeOf(this.segments);
	}
}
