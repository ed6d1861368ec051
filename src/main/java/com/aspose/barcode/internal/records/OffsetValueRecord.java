package com.aspose.barcode.internal.records;

public class OffsetValueRecord extends com.aspose.barcode.internal.records.Record
{
	public long alignment = 0;

	public OffsetValueRecord()
	{
		// Type 22 with a fixed size of 12; alignment defaults to 0.
		super(22, 12);
	}

	public OffsetValueRecord(long src)
	{
		this();
		alignment = src;
	}
}
