package com.aspose.barcode.internal.records;

public class PathRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord bounds = new com.aspose.barcode.internal.structs.RectRecord();
	public long count = 0;
	public com.aspose.barcode.internal.structs.PointRecord[] points = new com.aspose.barcode.internal.structs.PointRecord[0];
	private static final int HEADER_LENGTH = 12;

	public PathRecord()
	{
		// The size stays 0 until points are given.
		super(4, 0);
	}

	public PathRecord(android.graphics.Point[] pts)
	{
		this();
		// The order matters: points come first, then bounds and count from them, and size last,
		// since it depends on bounds and points.
		points = com.aspose.barcode.internal.drawing.GeometryUtils.wrapPoints(pts);
		bounds = com.aspose.barcode.internal.drawing.GeometryUtils.boundingBox(points);
		// An empty array gives count 0 and a size of 12 plus the bounds size.
		count = com.aspose.barcode.internal.lang.Operators.castToUInt32(points.length, 9);
		this.size = computeSize();
	}

	public PathRecord(android.graphics.PointF[] pts)
	{
		// Float points are converted to integer points before building.
		this(com.aspose.barcode.internal.drawing.GeometryUtils.toPoints(pts));
	}

	public PathRecord(android.graphics.PointF p1, android.graphics.PointF p2)
	{
		this(new android.graphics.PointF[]
		{
			p1, p2
		});
	}

	public PathRecord(android.graphics.Point p1, android.graphics.Point p2)
	{
		// Integer points are widened to PointF so both two-point forms share one path.
		this(new android.graphics.PointF[]
		{
			new android.graphics.PointF(p1), new android.graphics.PointF(p2)
		});
	}

	protected int computeSize()
	{
		return HEADER_LENGTH + this.bounds.getSize() + com.aspose.barcode.internal.structs.PointRecord.sizeOf(this.points);
	}
}
