package com.aspose.barcode.internal.records;

public class ObjectListRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.BitmapInfoHeader part1 = new com.aspose.barcode.internal.structs.BitmapInfoHeader();
	public com.aspose.barcode.internal.structs.LongTripleRecord part2 = new com.aspose.barcode.internal.structs.LongTripleRecord();
	public com.aspose.barcode.internal.structs.LongPairRecord part3 = new com.aspose.barcode.internal.structs.LongPairRecord();

	/**
	 * The size is fixed at 108 and is not derived from the three parts.
	 */
	public ObjectListRecord()
	{
		super(1, 108);
	}
}
