package com.aspose.barcode.internal.records;

public class AttributeRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RgbRecord color = new com.aspose.barcode.internal.structs.RgbRecord();

	public AttributeRecord()
	{
		super(25, 12);
	}

	public AttributeRecord(int src)
	{
		// this() sets type 25 and size 12 before the color is rebuilt from src.
		this();
		this.color = new com.aspose.barcode.internal.structs.RgbRecord(src);
	}
}
