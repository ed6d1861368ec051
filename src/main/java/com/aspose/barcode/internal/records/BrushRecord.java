package com.aspose.barcode.internal.records;

/**
 * Type 38 with a fixed size of 28, whichever constructor is used.
 */
public class BrushRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.DashedPenRecord pen = new com.aspose.barcode.internal.structs.DashedPenRecord();

	public BrushRecord()
	{
		super(38, 28, 0);
	}

	public BrushRecord(int handle, int color, int width, com.aspose.barcode.internal.graphics.DashStyle style)
	{
		// The handle goes to the base record; color, width and style go into the pen struct as
		// given.
		super(38, 28, handle);
		pen = new com.aspose.barcode.internal.structs.DashedPenRecord(color, width, style);
	}
}
