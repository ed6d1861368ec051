package com.aspose.barcode.internal.records;

/**
 * Type 38 with a fixed size of 28, whichever constructor is used.
 */
public class BrushRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.DashedPenRecord brush = new com.aspose.barcode.internal.structs.DashedPenRecord();

	public BrushRecord()
	{
		super(38, 28, 0);
	}

	public BrushRecord(int flags, int hatchStyle, int color, com.aspose.barcode.internal.graphics.DashStyle patternSize)
	{
		// The flags go to the base record; hatchStyle, color and patternSize go into the brush
		// struct as given.
		super(38, 28, flags);
		brush = new com.aspose.barcode.internal.structs.DashedPenRecord(hatchStyle, color, patternSize);
	}
}
