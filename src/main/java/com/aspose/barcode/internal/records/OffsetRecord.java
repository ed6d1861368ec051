package com.aspose.barcode.internal.records;

public class OffsetRecord extends com.aspose.barcode.internal.records.Record
{
	public long paletteEntryCount = 0;
	public long paletteEntryOffset = 0;
	// repeats the record size set by the constructor
	public long length = com.aspose.barcode.internal.lang.Operators.castToUInt32(size, 9);

	/**
	 * Field initializers run after super, so length ends up holding 20.
	 */
	public OffsetRecord()
	{
		super(14, 20);
	}
}
