package com.aspose.barcode.internal.records;

public class BitmapRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public long bitmapInfoOffset = 0;
	public long bitmapInfoSize = 0;
	public long bitsOffset = 0;
	public long bitsSize = 0;
	public com.aspose.barcode.internal.structs.LineStyleRecord pen = new com.aspose.barcode.internal.structs.LineStyleRecord();
	public byte[] bytes = new byte[0];
	private static final int BASE_LENGTH = 28;

	public BitmapRecord()
	{
		// The handle starts at 0 and the size at 0 until a full constructor fills them.
		super(95, 0, 0);
	}

	public BitmapRecord(int handle, int color)
	{
		this();
		// this() passes 0 as handle, so the real handle is assigned afterwards.
		this.handle = handle;
		pen = new com.aspose.barcode.internal.structs.LineStyleRecord(color);
		// The size must be computed after pen is replaced; bytes is still empty, so it is 28
		// plus the pen size.
		this.size = computeSize();
	}

	public BitmapRecord(int handle, int color, int width, com.aspose.barcode.internal.graphics.DashStyle style)
	{
		this();
		this.handle = handle;
		pen = new com.aspose.barcode.internal.structs.LineStyleRecord(color, width, style);
		this.size = this.computeSize();
	}

	protected int computeSize()
	{
		// Recompute this whenever bytes or pen change, since size is not updated on its own.
		return BASE_LENGTH + this.pen.getSize() + this.bytes.length;
	}
}
