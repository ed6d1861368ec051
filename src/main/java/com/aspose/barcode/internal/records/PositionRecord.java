/*
 * A record of type 43 with a fixed size of 24 that holds a single box. The box can be built from
 * an integer or a float rectangle.
 */
package com.aspose.barcode.internal.records;

public class PositionRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord box = new com.aspose.barcode.internal.structs.RectRecord();

	public PositionRecord()
	{
		super(43, 24);
	}

	public PositionRecord(com.aspose.barcode.internal.geometry.Rectangle box)
	{
		this();
		// Replacing the box does not change size, which stays 24 for either rectangle type.
		this.box = new com.aspose.barcode.internal.structs.RectRecord(box.copy());
	}

	public PositionRecord(com.aspose.barcode.internal.geometry.RectangleF box)
	{
		this();
		this.box = new com.aspose.barcode.internal.structs.RectRecord(box.copy());
	}
}
