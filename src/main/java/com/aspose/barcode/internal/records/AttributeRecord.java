package com.aspose.barcode.internal.records;

public class AttributeRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RgbRecord attribute = new com.aspose.barcode.internal.structs.RgbRecord();

	public AttributeRecord()
	{
		super(25, 12);
	}

	public AttributeRecord(int flags)
	{
		// this() sets type 25 and size 12 before the attribute is rebuilt from flags.
		this();
		this.attribute = new com.aspose.barcode.internal.structs.RgbRecord(flags);
	}
}
