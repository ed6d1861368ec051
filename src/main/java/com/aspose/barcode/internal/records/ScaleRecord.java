package com.aspose.barcode.internal.records;

public class ScaleRecord extends com.aspose.barcode.internal.records.Record
{
	/**
	 * The default is 0.0 until set; the size stays 12 either way.
	 */
	public float miterLimit = 0.0f;

	public ScaleRecord()
	{
		super(58, 12);
	}

	public ScaleRecord(float src)
	{
		this();
		miterLimit = src;
	}
}
