package com.aspose.barcode.internal.records;

public class BitmapRecord extends com.aspose.barcode.internal.records.FlaggedRecord
{
	public long left = 0;
	public long top = 0;
	public long right = 0;
	public long bottom = 0;
	public com.aspose.barcode.internal.structs.LineStyleRecord bounds = new com.aspose.barcode.internal.structs.LineStyleRecord();
	public byte[] bytes = new byte[0];
	private static final int BASE_LENGTH = 28;

	public BitmapRecord()
	{
		// flags start at 0 and the size at 0 until a full constructor fills them.
		super(95, 0, 0);
	}

	public BitmapRecord(int flags, int capacity)
	{
		this();
		// this() passes 0 as flags, so the real flags are assigned afterwards.
		this.flags = flags;
		bounds = new com.aspose.barcode.internal.structs.LineStyleRecord(capacity);
		// The size must be computed after bounds is replaced; bytes is still empty, so it is 28
		// plus the bounds size.
		this.size = computeSize();
	}

	public BitmapRecord(int flags, int weight, int capacity, com.aspose.barcode.internal.graphics.DashStyle reserved)
	{
		this();
		this.flags = flags;
		bounds = new com.aspose.barcode.internal.structs.LineStyleRecord(weight, capacity, reserved);
		this.size = this.computeSize();
	}

	protected int computeSize()
	{
		// Recompute this whenever bytes or bounds change, since size is not updated on its own.
		return BASE_LENGTH + this.bounds.getSize() + this.bytes.length;
	}
}
