package com.aspose.barcode.internal.records;

/**
 * Type 39 with a fixed size of 24, whichever constructor is used.
 */
public class PenRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.PaletteRecord pen = new com.aspose.barcode.internal.structs.PaletteRecord();

	public PenRecord()
	{
		super(39, 24, 0);
	}

	public PenRecord(int flags, int color, boolean end)
	{
		// The flags go to the inherited field; color and end go into the pen struct.
		super(39, 24, flags);
		pen = new com.aspose.barcode.internal.structs.PaletteRecord(color, end);
	}
}
