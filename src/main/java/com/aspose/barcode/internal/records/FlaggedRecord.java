package com.aspose.barcode.internal.records;

public class FlaggedRecord extends com.aspose.barcode.internal.records.Record
{
	public int handle;

	/**
	 * This form leaves type, size and handle all at 0.
	 */
	public FlaggedRecord()
	{}

	public FlaggedRecord(long kind, int size, int handle)
	{
		super(kind, size);
		this.handle = handle;
	}
}
