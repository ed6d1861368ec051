package com.aspose.barcode.internal.records;

public class StepRecord extends com.aspose.barcode.internal.records.Record
{
	/**
	 * The default fill mode is 2; the size stays 12 whatever value is set.
	 */
	public long fillMode = 2;

	public StepRecord()
	{
		super(19, 12);
	}

	public StepRecord(long src)
	{
		this();
		fillMode = src;
	}
}
