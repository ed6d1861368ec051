/*
 * A record of type 35 with a fixed size of 32 that carries one transform matrix.
 */
package com.aspose.barcode.internal.records;

public class WindowRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.Matrix transform = new com.aspose.barcode.internal.structs.Matrix();
	private static final int HEADER_LENGTH = 32;

	public WindowRecord()
	{
		// The size stays 32 whatever matrix src holds.
		super(35, HEADER_LENGTH);
	}

	public WindowRecord(com.aspose.barcode.internal.structs.Matrix src)
	{
		this();
		// A new Matrix is built from src rather than keeping the caller's reference.
		transform = new com.aspose.barcode.internal.structs.Matrix(src);
	}
}
