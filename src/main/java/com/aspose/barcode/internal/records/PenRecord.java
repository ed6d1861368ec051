package com.aspose.barcode.internal.records;

/**
 * Type 39 with a fixed size of 24, whichever constructor is used.
 */
public class PenRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.PaletteRecord brush = new com.aspose.barcode.internal.structs.PaletteRecord();

	public PenRecord()
	{
		super(39, 24, 0);
	}

	public PenRecord(int handle, int color, boolean hollow)
	{
		// The handle goes to the inherited field; color and hollow go into the brush struct.
		super(39, 24, handle);
		brush = new com.aspose.barcode.internal.structs.PaletteRecord(color, hollow);
	}
}
