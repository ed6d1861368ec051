package com.aspose.barcode.internal.records;

public class CountRecord extends com.aspose.barcode.internal.records.Record
{
	/**
	 * The default is 1 when no mode is given; the size stays 12.
	 */
	public long mapMode = 1;

	public CountRecord()
	{
		super(17, 12);
	}

	public CountRecord(long src)
	{
		this();
		mapMode = src;
	}
}
