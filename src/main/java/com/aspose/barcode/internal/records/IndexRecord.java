package com.aspose.barcode.internal.records;

public class IndexRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public IndexRecord(int index)
	{
		// The index is stored in the inherited handle field.
		super(37, 12, index);
	}
}
