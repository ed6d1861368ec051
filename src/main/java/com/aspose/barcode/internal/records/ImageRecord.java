package com.aspose.barcode.internal.records;

public class ImageRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.FontRecord font = new com.aspose.barcode.internal.structs.FullFontRecord();
	private static final int HEADER_LENGTH = 12;

	public ImageRecord()
	{
		// The size stays 0 here, since no font data is known yet.
		super(82, 0, 0);
	}

	public ImageRecord(com.aspose.barcode.internal.drawing.TextFontStyle font)
	{
		super(82, 0, font.key);
		this.font = new com.aspose.barcode.internal.structs.FullFontRecord(font);
		// The size is set only after the font record exists: 12 header bytes plus the font data size.
		this.size = HEADER_LENGTH + this.font.getSize();
	}
}
