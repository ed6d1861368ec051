/*
 * A record of type 1 with a fixed size of 108 that groups a bitmap info header, a triple of longs
 * and a pair of longs, each taken from its default constructor.
 */
package com.aspose.barcode.internal.records;

public class ObjectListRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.BitmapInfoHeader header = new com.aspose.barcode.internal.structs.BitmapInfoHeader();
	public com.aspose.barcode.internal.structs.LongTripleRecord extension = new com.aspose.barcode.internal.structs.LongTripleRecord();
	public com.aspose.barcode.internal.structs.LongPairRecord micrometers = new com.aspose.barcode.internal.structs.LongPairRecord();

	public ObjectListRecord()
	{
		super(1, 108);
	}
}
