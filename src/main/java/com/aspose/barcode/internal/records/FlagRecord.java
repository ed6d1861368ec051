package com.aspose.barcode.internal.records;

public class FlagRecord extends com.aspose.barcode.internal.records.Record
{
	public long flag = 1;

	public FlagRecord()
	{
		super(18, 12);
	}

	public FlagRecord(boolean enabled)
	{
		this();
		// true stores 1 and false stores 2, so this path never stores 0.
		flag = (enabled) ? 1 : 2;
	}
}
