package com.aspose.barcode.internal.records;

public class PositionRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord position = new com.aspose.barcode.internal.structs.RectRecord();

	public PositionRecord()
	{
		// Type 43 with a fixed size of 24.
		super(43, 24);
	}

	public PositionRecord(com.aspose.barcode.internal.geometry.Rectangle position)
	{
		this();
		// The struct is built from a copy of the given rectangle; the float overload does the
		// same.
		this.position = new com.aspose.barcode.internal.structs.RectRecord(position.copy());
	}

	public PositionRecord(com.aspose.barcode.internal.geometry.RectangleF position)
	{
		this();
		this.position = new com.aspose.barcode.internal.structs.RectRecord(position.copy());
	}
}
