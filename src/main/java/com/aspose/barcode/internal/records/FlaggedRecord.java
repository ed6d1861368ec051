package com.aspose.barcode.internal.records;

public class FlaggedRecord extends com.aspose.barcode.internal.records.Record
{
	public int flags;

	/**
	 * This form leaves type, size and flags all at 0.
	 */
	public FlaggedRecord()
	{}

	public FlaggedRecord(long kind, int size, int flags)
	{
		super(kind, size);
		this.flags = flags;
	}
}
