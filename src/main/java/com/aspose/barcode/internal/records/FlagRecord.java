/*
 * A record of type 18 and fixed size 12 that carries one background mode value.
 */
package com.aspose.barcode.internal.records;

public class FlagRecord extends com.aspose.barcode.internal.records.Record
{
	public long backgroundMode = 1;

	public FlagRecord()
	{
		super(18, 12);
	}

	public FlagRecord(boolean transparent)
	{
		this();
		// Passing true keeps the default of 1; passing false gives 2.
		backgroundMode = (transparent) ? 1 : 2;
	}
}
