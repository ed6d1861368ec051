/*
 * The base record, holding a numeric type and a byte size, both 0 by default.
 */
package com.aspose.barcode.internal.records;

public class Record
{
	public long type;
	public int size;

	public Record()
	{
		type = 0;
		size = 0;
	}

	public Record(long kind, int size)
	{
		this.type = kind;
		this.size = size;
	}
}
