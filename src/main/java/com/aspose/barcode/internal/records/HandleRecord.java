package com.aspose.barcode.internal.records;

public class HandleRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RgbRecord color = new com.aspose.barcode.internal.structs.RgbRecord();

	public HandleRecord()
	{
		super(24, 12);
	}

	public HandleRecord(int src)
	{
		// this() sets type 24 and size 12 before the color is rebuilt from src.
		this();
		color = new com.aspose.barcode.internal.structs.RgbRecord(src);
	}
}
