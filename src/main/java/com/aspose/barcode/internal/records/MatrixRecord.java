/*
 * A record of type 36 with a fixed size of 36 that carries a transform matrix and a mode, which
 * defaults to 4.
 */
package com.aspose.barcode.internal.records;

public class MatrixRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.Matrix transform = new com.aspose.barcode.internal.structs.Matrix();
	public long mode = 4;
	private static final int BASE_LENGTH = 36;

	public MatrixRecord()
	{
		super(36, BASE_LENGTH);
	}

	public MatrixRecord(com.aspose.barcode.internal.structs.Matrix transform, long mode)
	{
		this();
		// A new Matrix is built from the argument, so the record does not keep the caller's
		// reference.
		this.transform = new com.aspose.barcode.internal.structs.Matrix(transform);
		this.mode = mode;
	}
}
