package com.aspose.barcode.internal.records;

public class ImageRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public com.aspose.barcode.internal.structs.FontRecord data = new com.aspose.barcode.internal.structs.FullFontRecord();
	private static final int HEADER_LENGTH = 12;

	public ImageRecord()
	{
		// The size stays 0 here, since no font data is known yet.
		super(82, 0, 0);
	}

	public ImageRecord(com.aspose.barcode.internal.drawing.TextFontStyle font)
	{
		super(82, 0, font.key);
		data = new com.aspose.barcode.internal.structs.FullFontRecord(font);
		// The size is set only after data exists: 12 header bytes plus the font data size.
		this.size = HEADER_LENGTH + this.data.getSize();
	}
}
