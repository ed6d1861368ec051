package com.aspose.barcode.internal.records;

/**
 * Type 42 with a fixed size of 24; only the box varies.
 */
public class ColorRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord box = new com.aspose.barcode.internal.structs.RectRecord();

	public ColorRecord()
	{
		super(42, 24);
	}

	public ColorRecord(com.aspose.barcode.internal.geometry.RectangleF src)
	{
		// this() sets type and size first, so the box is replaced afterwards by one built from
		// a copy of src.
		this();
		box = new com.aspose.barcode.internal.structs.RectRecord(src.copy());
	}

	public ColorRecord(com.aspose.barcode.internal.geometry.Rectangle src)
	{
		this();
		box = new com.aspose.barcode.internal.structs.RectRecord(src.copy());
	}
}
