package com.aspose.barcode.internal.records;

public class BarcodeRecord extends com.aspose.barcode.internal.records.Record
{
	public int x = 0;
	public int y = 0;
	public long length = 0;
	/**
	 * Both text constructors overwrite this default through resolveOptions.
	 */
	public long options = com.aspose.barcode.internal.text.TextOutOptions.CLIPPED;
	public long graphicsMode = 2;
	public float widthRatio = 1.0f;
	public float heightRatio = 1.0f;
	public com.aspose.barcode.internal.structs.RectRecord bounds = new com.aspose.barcode.internal.structs.RectRecord();
	public byte[] data = new byte[0];
	public int padding = 0;

	public BarcodeRecord()
	{
		// This form keeps the default options and leaves size at 0.
		super(108, 0);
	}

	public BarcodeRecord(String text, com.aspose.barcode.internal.drawing.TextFontStyle style, android.graphics.PointF position)
	{
		this(text, style, com.aspose.barcode.internal.geometry.PointUtils.toPoint(position));
	}

	public BarcodeRecord(String text, com.aspose.barcode.internal.drawing.TextFontStyle style, android.graphics.Point position)
	{
		this();
		// With noClip true, resolveOptions returns 0, so neither CLIPPED nor NO_RECT is set and
		// bounds stays at its default.
		this.options = resolveOptions(false, true);
		// Set the text before computeSize, since the size depends on data and padding.
		this.setText(text);
		long alignment = 0;
		// The layout box runs Integer.MAX_VALUE from position, and alignment 0 is passed where the
		// other path passes the given one.
		android.graphics.Point origin = com.aspose.barcode.internal.drawing.TextLayout.findOrigin(com.aspose.barcode.internal.drawing.TextLayout.layoutText(text, style.createPaint(),
				com.aspose.barcode.internal.geometry.RectangleF.fromRectangle(new com.aspose.barcode.internal.geometry.Rectangle(position.x, position.y,
				Integer.MAX_VALUE, Integer.MAX_VALUE)).copy(), alignment, style.dpi, true), alignment);
		x = origin.x;
		y = origin.y;
		// The size comes last, after options and text are final.
		this.size = computeSize();
	}

	public BarcodeRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.RectangleF bounds, long alignment)
	{
		this(label, style, bounds.copy(), alignment, true);
	}

	public BarcodeRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.Rectangle position, long alignment)
	{
		this(label, style, position.copy(), alignment, true);
	}

	public BarcodeRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.RectangleF value, long alignment, boolean noClip)
	{
		this(label, style, com.aspose.barcode.internal.geometry.Rectangle.fromRectangleF(value.copy()).copy(), alignment, noClip);
	}

	public BarcodeRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.Rectangle value, long alignment, boolean noClip)
	{
		this();
		// bounds holds a copy of the target rectangle before the layout uses value.
		bounds = new com.aspose.barcode.internal.structs.RectRecord(value.copy());
		// CLIPPED is set only when noClip is false.
		options = resolveOptions(true, noClip);
		this.setText(label);
		// The origin comes from laying the text out inside value with the given alignment.
		android.graphics.Point origin = com.aspose.barcode.internal.drawing.TextLayout.findOrigin(com.aspose.barcode.internal.drawing.TextLayout.layoutText(label, style.createPaint(),
				com.aspose.barcode.internal.geometry.RectangleF.fromRectangle(value).copy(), alignment, style.dpi, true), alignment);
		x = origin.x;
		y = origin.y;
		this.size = computeSize();
	}

	public int computeSize()
	{
		// 52 bytes of fixed fields, with the 16-byte rectangle included.
		int size = 52;
		// the 16-byte rectangle is left out when NO_RECT is set
		if (0 != (this.options & com.aspose.barcode.internal.text.TextOutOptions.NO_RECT))
			size -= 16;
		// For example, 5 data bytes need padding 3, so the size is 52 + 5 + 3 = 60 without
		// NO_RECT.
		return size + this.data.length + this.padding;
	}

	private void setText(String text)
	{
		// length counts the characters of text, which can differ from the number of encoded bytes
		// in data.
		this.length = com.aspose.barcode.internal.lang.Operators.castToUInt32(text.length(), 9);
		this.data = com.aspose.barcode.internal.text.TextEncoding.getUnicode().getBytes(text);
		// pads the encoded text to a multiple of 4 bytes
		this.padding = 0 == this.data.length % 4 ? 0 : 4 - this.data.length % 4;
	}

	private long resolveOptions(boolean withSize, boolean noClip)
	{
		long result = 0;
		// CLIPPED is set only when withSize is true and noClip is false; otherwise the result is 0.
		result |= (0 == (noClip || !withSize ? 1 : 0)) ? com.aspose.barcode.internal.text.TextOutOptions.CLIPPED : 0;
		return result;
	}
}
