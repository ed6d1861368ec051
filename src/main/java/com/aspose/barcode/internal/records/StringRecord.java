/*
 * Builds a type 84 text record whose payload is a LabelRecord. Every text constructor passes
 * FIXED_LENGTH to LabelRecord and then sets size to 36 plus the label's size. Float positions and
 * float rectangles are converted to integer ones before that step. Rectangle forms that have no
 * clip flag pass true as noClip. The constructors set only text and size; bounds, graphicsMode,
 * scaleX and scaleY keep their initial values.
 */
package com.aspose.barcode.internal.records;

public class StringRecord extends com.aspose.barcode.internal.records.Record
{
	public com.aspose.barcode.internal.structs.RectRecord bounds = new com.aspose.barcode.internal.structs.RectRecord();
	public long graphicsMode = 2;
	public float scaleX = 0.0f;
	public float scaleY = 0.0f;
	public com.aspose.barcode.internal.structs.LabelRecord text = new com.aspose.barcode.internal.structs.LabelRecord();
	private static final int FIXED_LENGTH = 36;

	public StringRecord()
	{
		// Size starts at 0 and is set only by the constructors that build the label.
		super(84, 0);
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, android.graphics.PointF position)
	{
		this(label, style, com.aspose.barcode.internal.geometry.PointUtils.toPoint(position));
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, android.graphics.Point position)
	{
		this();
		// FIXED_LENGTH is passed to the label as well as added to size below, so the two stay tied
		// to the same 36.
		text = new com.aspose.barcode.internal.structs.LabelRecord(label, style, position, FIXED_LENGTH);
		// For example, a label whose getSize returns 20 gives a size of 36 + 20 = 56.
		this.size = FIXED_LENGTH + text.getSize();
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.Rectangle rectangle, long alignment)
	{
		// Rectangle bounds without a flag default to passing true as noClip.
		this(label, style, rectangle.copy(), alignment, true);
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.RectangleF bounds, long alignment)
	{
		// Float bounds without a flag default to passing true as noClip.
		this(label, style, bounds.copy(), alignment, true);
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.RectangleF bounds, long alignment, boolean noClip)
	{
		// The float rectangle is converted to an integer Rectangle, so the label always receives
		// integer bounds.
		this(label, style, com.aspose.barcode.internal.geometry.Rectangle.fromRectangleF(bounds.copy()).copy(), alignment, noClip);
	}

	public StringRecord(String label, com.aspose.barcode.internal.drawing.TextFontStyle style, com.aspose.barcode.internal.geometry.Rectangle bounds, long alignment, boolean noClip)
	{
		this();
		// The size must be computed after text is replaced, because the default label would give
		// the wrong length.
		text = new com.aspose.barcode.internal.structs.LabelRecord(label, style, bounds.copy(), alignment, FIXED_LENGTH, noClip);
		this.size = FIXED_LENGTH + text.getSize();
	}
}
