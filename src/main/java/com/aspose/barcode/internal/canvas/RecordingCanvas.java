package com.aspose.barcode.internal.canvas;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextPaint;

import com.aspose.barcode.internal.collections.ObjectList;
import com.aspose.barcode.internal.common.Pair;
import com.aspose.barcode.internal.drawing.BaseStyle;
import com.aspose.barcode.internal.drawing.ColorStyle;
import com.aspose.barcode.internal.drawing.IntFlagPair;
import com.aspose.barcode.internal.drawing.IntervalStyle;
import com.aspose.barcode.internal.drawing.OffsetStyle;
import com.aspose.barcode.internal.drawing.PenStyle;
import com.aspose.barcode.internal.drawing.ScaleStyle;
import com.aspose.barcode.internal.drawing.ShadowStyle;
import com.aspose.barcode.internal.drawing.TextFontStyle;
import com.aspose.barcode.internal.drawing.TextLayout;
import com.aspose.barcode.internal.drawing.TransformListener;
import com.aspose.barcode.internal.drawing.TransformMatrix;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.PointUtils;
import com.aspose.barcode.internal.geometry.Size;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Brush;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.Pen;
import com.aspose.barcode.internal.graphics.SolidBrush;
import com.aspose.barcode.internal.io.DataStream;
import com.aspose.barcode.internal.records.AttributeRecord;
import com.aspose.barcode.internal.records.BarcodeRecord;
import com.aspose.barcode.internal.records.BitmapRecord;
import com.aspose.barcode.internal.records.ColorRecord;
import com.aspose.barcode.internal.records.CountRecord;
import com.aspose.barcode.internal.records.FlagRecord;
import com.aspose.barcode.internal.records.HandleRecord;
import com.aspose.barcode.internal.records.ImageRecord;
import com.aspose.barcode.internal.records.IndexRecord;
import com.aspose.barcode.internal.records.MatrixRecord;
import com.aspose.barcode.internal.records.OffsetValueRecord;
import com.aspose.barcode.internal.records.PathRecord;
import com.aspose.barcode.internal.records.PenRecord;
import com.aspose.barcode.internal.records.PolygonRecord;
import com.aspose.barcode.internal.records.PolylineRecord;
import com.aspose.barcode.internal.records.PositionRecord;
import com.aspose.barcode.internal.records.Record;
import com.aspose.barcode.internal.records.RegionRecord;
import com.aspose.barcode.internal.records.ScaleRecord;
import com.aspose.barcode.internal.records.StepRecord;
import com.aspose.barcode.internal.records.StringRecord;
import com.aspose.barcode.internal.records.WindowRecord;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.serialization.RecordHeader;
import com.aspose.barcode.internal.serialization.RecordWriter;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.structs.Matrix;

/// <summary>
/// Implements stylized record pool to store the drawing instructions efficiently
/// </summary>
public class RecordingCanvas implements TransformListener {
	/// <summary>
	/// Requested size of bitmap canvas
	/// </summary>
	protected Size size = Size.EMPTY.copy();
	/**
	 * Replaced by the constructor's dpi rounded to a whole number.
	 */
	protected int dpi = 96;
	private AntiAliasingMode antiAliasing = AntiAliasingMode.ANTI_ALIAS;

	/// <summary>
	/// Stack of initial instances and pattern styles for the records
	/// (pens, brushes, fonts.).
	/// </summary>
	protected ObjectList<BaseStyle> entries = new ObjectList<BaseStyle>();

	/// <summary>
	/// Collected drawing command records
	/// </summary>
	protected ObjectList<Record> commands = new ObjectList<Record>();

	// Tracked drawing settings
	protected ColorStyle lastBrush = null;
	/**
	 * These hold the last style emitted for each setting, so repeating an identical setting adds
	 * no records. Null means nothing was emitted yet.
	 */
	protected PenStyle lastPen = null;
	protected TextFontStyle lastFont = null;

	protected IntFlagPair lastBackground = null;
	protected ShadowStyle lastTextLayout = null;

	protected IntervalStyle lastMapMode = null;
	protected OffsetStyle lastFillMode = null;
	protected ScaleStyle lastMiterLimit = null;

	/**
	 * Created with this canvas as listener, so matrix changes land in commands in call order among
	 * the drawing records.
	 */
	protected TransformMatrix transform = null;


	/**
	 * Convenience form fixed at 96 dpi with anti-aliasing on.
	 */
	RecordingCanvas(int width, int height) {
		this(width, height, 96.0, AntiAliasingMode.ANTI_ALIAS);
	}


	/// <summary>
	/// Creates new record object with the given size
	/// </summary>
	/// <param name="width">initial width of this object size</param>
	/// <param name="height">initial height of this object size</param>
	/// <param name="dpi">initial resolution parameter of canvas</param>
	/// <param name="antiAliasing">desired anti aliasing mode of output graphics</param>
	public RecordingCanvas(int width, int height, double dpi, AntiAliasingMode antiAliasing) {
		this.size = new Size(width, height);
		this.dpi = Operators.convert(MathUtils.round(dpi), 14);
		this.antiAliasing = antiAliasing;
		// Every change to this matrix calls back into onTransformChanged or
		// onTransformChangedWithFlags.
		transform = new TransformMatrix(this);

		// Defaults are recorded before any drawing and seed the last-style fields, so later calls
		// with equal values add nothing.
		initDefaults();
	}

	protected void initDefaults() {
		// Default drawing settings
		setMapMode(new IntervalStyle(1));
	    setFillMode(new OffsetStyle(2));
	    setMiterLimit(new ScaleStyle(10.0f));
	}

	/// <summary>
	/// Writes all recorded drawing commands to the specified target stream
	/// </summary>
	public void writeTo(DataStream out) {
		// Ids run from 1 to entries.size(), so the count is the largest id plus one. Example:
		// three styles give ids 1 to 3 and a count of 4.
		RecordHeader header = new RecordHeader(
			size.getWidth(), size.getHeight(), entries.size() + 1, dpi
		);
		// Nothing here clears commands or entries, so writing again produces the same content plus
		// anything drawn since.
		new RecordWriter().write(out, header, commands);
	}

	/// <summary>
	/// Clears the canvas with the specified rgba color
	/// </summary>
	public void clear(int rgba) {
		setBrush(new SolidBrush(rgba));
		// Always covers the canvas size given at construction.
		commands.addItem(new PositionRecord(
			new Rectangle(0, 0, size.getWidth(), size.getHeight())
		));
	}

	/// <summary>
	/// Fills a rectangle area with the specified brush and dimension
	/// </summary>
	public void fillRectF(Brush brush, RectangleF rect) {
		// The float rectangle is converted to integers by Rectangle.fromRectangleF before anything is
		// recorded.
		fillRect(brush, Rectangle.fromRectangleF(rect.copy()).copy());
	}

	/// <summary>
	/// Fills a rectangle area with the specified brush and dimension
	/// </summary>
	public void fillRect(Brush brush, Rectangle rect) {
		setBrush(brush);
		// A filled rectangle is recorded as its four corner points. The path variants record the
		// rectangle itself as a PositionRecord.
		addPolygonCommand(rectanglePoints(rect.copy()));
	}

	/// <summary>
	/// Fills a rectangle path with the specified brush and dimension
	/// </summary>
	public void fillRectPathF(Brush brush, RectangleF rect) {
		fillRectPath(brush, Rectangle.fromRectangleF(rect.copy()).copy());
	}

	/// <summary>
	/// Fills a rectangle path with the specified brush and dimension
	/// </summary>
	public void fillRectPath(Brush brush, Rectangle rect) {
		setBrush(brush);
		commands.addItem(new PositionRecord(rect.copy()));
	}


	/// <summary>
	/// Draws a rectangle area with the specified pen and dimension
	/// </summary>
	public void drawRectF(Pen pen, RectangleF rect) {
		drawRect(pen, Rectangle.fromRectangleF(rect.copy()).copy());
	}

	/// <summary>
	/// Draws a rectangle area with the specified pen and dimension
	/// </summary>
	public void drawRect(Pen pen, Rectangle rect) {
		setPen(pen);
		addPolygonCommand(rectanglePoints(rect.copy()));

	}

	/// <summary>
	/// Draws a rectangle path with the specified pen and dimension
	/// </summary>
	public void drawRectPathF(Pen pen, RectangleF rect) {
		drawRectPath(pen, Rectangle.fromRectangleF(rect.copy()).copy());
	}

	/// <summary>
	/// Draws a rectangle path with the specified pen and dimension
	/// </summary>
	public void drawRectPath(Pen pen, Rectangle rect) {
		setPen(pen);
		commands.addItem(new PositionRecord(rect.copy()));
	}

	/// <summary>
	/// Fills a polygon area with the specified brush and points
	/// </summary>
	public void fillPolygon(Brush brush, Point[] points) {
		setBrush(brush);
		addPolygonCommand(points);
	}

	/// <summary>
	/// Draws a polygon area with the specified pen and points
	/// </summary>
	public void drawPolygon(Pen pen, Point[] points) {
		setPen(pen);
		addPolygonCommand(points);
	}

	/// <summary>
	/// Draws a polyline with the specified pen and points
	/// </summary>
	public void drawPolyline(Pen pen, Point[] points) {
		// Selects the pen's style through setPenStyle directly. Unlike setPen, it leaves the
		// setBrushStyle selection as it was.
		setPenStyle(new PenStyle(pen));
		addPolylineCommand(points);
	}

	public void drawLineF(Pen pen, PointF pt1, PointF pt2) {
		drawLine(pen, PointUtils.toPoint(pt1), PointUtils.toPoint(pt2));
	}



	public void drawLine(Pen pen, Point pt1, Point pt2) {
		// A line is a two-point polyline and gets the same 16-bit range check.
		drawPolyline(pen, new Point[] { pt1, pt2 });
	}

	/// <summary>
	/// Strokes a rectangle area with the specified brush and dimension
	/// </summary>
	public void strokeRectF(Brush brush, RectangleF rect) {
		strokeRect(brush, Rectangle.fromRectangleF(rect.copy()).copy());
	}
	/// <summary>
	/// Strokes a rectangle area with the specified brush and dimension
	/// </summary>
	public void strokeRect(Brush brush, Rectangle rect) {
		setBrush(brush);
		commands.addItem(new ColorRecord(rect.copy()));
	}

	/// <summary>
	/// Strokes a rectangle area with the specified pen and dimension
	/// </summary>
	public void strokeRectPathF(Pen pen, RectangleF rect) {
		strokeRectPath(pen, Rectangle.fromRectangleF(rect.copy()).copy());
	}

	/// <summary>
	/// Strokes a rectangle area with the specified pen and dimension
	/// </summary>
	public void strokeRectPath(Pen pen, Rectangle rect) {
		setPen(pen);
		commands.addItem(new ColorRecord(rect.copy()));

	}

	/// <summary>
	/// Draws a transparent string with the specified font color at specified locations
	/// </summary>
	/// <param name="text">the text string to draw on the surface at default font color</param>	
	/// <param name="font">font style and rendering size for the string</param>
	/// <param name="brush">brush of text to draw</param>
	/// <param name="pt">top-left position to draw the string</param>
	public void fillTextAt(String text, TextPaint font, Brush brush, PointF pt) {
		// When the trimmed text is null or empty, nothing is recorded, including the font, text
		// colour and alignment settings.
		text = StringHelper.trim(text, new char[0]);
		if (StringHelper.isNullOrEmpty(text)) return;

		applyFont(font, brush);
		commands.addItem(
			new StringRecord(
				text, new TextFontStyle(font, antiAliasing, dpi), pt
			)
		);
	}


	/// <summary>
	/// Fills the string text into rectangle
	/// </summary>
	/// <param name="text">the string of text to draw</param>
	/// <param name="font">font style and rendering size for the string</param>
	/// <param name="brush">brush of text to draw</param>
	/// <param name="rect">origin coordinates, width and height for the rectangle</param>	
	public void fillTextInRect(String text, TextPaint font, Brush brush, RectangleF rect) {
		// Equivalent to the wrapped form with near alignment.
		fillTextInRectWrapped(text, font, brush, rect.copy(), new Offset(0, 0));
	}
	
	/// <summary>
	/// Fills a string into the specified rectangle taking into account the specified offset
	/// </summary>
	public void fillTextInRectWrapped(String text, TextPaint font, Brush brush, RectangleF rect, Offset alignment) {
		text = StringHelper.trim(text, new char[0]);
		if (StringHelper.isNullOrEmpty(text)) return;

		// Items are pairs of a text piece and its RectangleF box.
		ObjectList items = TextLayout.getCharBoxes(text, font, rect.copy(), alignment, dpi);
		
		// Only with more than one box is each piece recorded in its own box, using a zero offset.
		// With zero or one box the whole text is recorded in rect, and the alignment goes through
		// applyTextStyle.
		if (1 < items.size()) {
			applyFont(font, brush);			
			for (int i = 0; i < items.size(); i++) {
				Pair item = (Pair) items.getItem(i);
				commands.addItem(
					new StringRecord(
						(String) item.first, new TextFontStyle(font, antiAliasing, dpi), 
						((RectangleF) item.second).copy(), getTextAlign()
					)
				);
			}
			return;
		}
		// Must precede the record so getTextAlign reflects this alignment.
		applyTextStyle(font, brush, alignment);
		
		commands.addItem(
			new StringRecord(
				text, new TextFontStyle(font, antiAliasing, dpi),
				rect.copy(), getTextAlign()
			)
		);
	}

	/// <summary>
	/// Draws a transparent string with the specified font color at specified locations
	/// </summary>
	/// <param name="text">the text string to draw on the surface at default font color</param>	
	/// <param name="font">font style and rendering size for the string</param>
	/// <param name="brush">brush of text to draw</param>
	/// <param name="pt">top-left position to draw the string</param>
	public void strokeTextAt(String text, TextPaint font, Brush brush, PointF pt) {
		text = StringHelper.trim(text, new char[0]);
		if (StringHelper.isNullOrEmpty(text)) return;

		applyFont(font, brush);
		commands.addItem(
			new BarcodeRecord(
				text, new TextFontStyle(font, antiAliasing, dpi), pt
			)
		);
	}


	/// <summary>
	/// Fills the string text into rectangle
	/// </summary>
	/// <param name="text">the string of text to draw</param>
	/// <param name="font">font style and rendering size for the string</param>
	/// <param name="brush">brush of text to draw</param>
	/// <param name="rect">origin coordinates, width and height for the rectangle</param>	
	public void strokeTextInRect(String text, TextPaint font, Brush brush, RectangleF rect) {
		strokeTextInRectWrapped(text, font, brush, rect.copy(), new Offset(0, 0));
	}
	
	/// <summary>
	/// Fills a string into the specified rectangle taking into account the specified offset
	/// </summary>
	public void strokeTextInRectWrapped(String text, TextPaint font, Brush brush, RectangleF rect, Offset alignment) {
		text = StringHelper.trim(text, new char[0]);
		if (StringHelper.isNullOrEmpty(text)) return;

		// Same layout rules as fillTextInRectWrapped, but recorded as BarcodeRecord.
		ObjectList items = TextLayout.getCharBoxes(text, font, rect.copy(), alignment, dpi);
		
		if (1 < items.size()) {			
			applyFont(font, brush);			
			for (int i = 0; i < items.size(); i++) {
				Pair item = (Pair) items.getItem(i);
				commands.addItem(
					new BarcodeRecord(
						(String) item.first, new TextFontStyle(font, antiAliasing, dpi), 
						((RectangleF) item.second).copy(), getTextAlign()
					)
				);
			}
			return;
		}
		applyTextStyle(font, brush, alignment);

		commands.addItem(
			new BarcodeRecord(
				text, new TextFontStyle(font, antiAliasing, dpi),
				rect.copy(), getTextAlign()
			)
		);
	}

	/// <summary>
	/// Adds a translation transform to the current matrix
	/// </summary>
	public void translate(double dx, double dy) {
		transform.translate(dx, dy);
	}

	/// <summary>
	/// Adds a rotation transform to the current matrix (in degrees)
	/// </summary>
	public void rotate(float degrees) {
		transform.rotate(degrees);
	}

	/// <summary>
	/// Adds a scaling transform to the current matrix
	/// </summary>
	public void scale(double sx, double sy) {
		transform.scale(sx, sy);
	}

	/// <summary>
	/// Gets the current transform matrix
	/// </summary>
	public Matrix getMatrix() {
		return transform.getMatrix();
	}

	/// <summary>
	/// Gets the requested image size
	/// </summary>
	public Size getSize() {
		return size;
	}

	/// <summary>
	/// Gets the requested anti aliasing mode
	/// </summary>
	public AntiAliasingMode getAntiAliasing() {
		return antiAliasing;
	}

	/**
	 * Plain matrix changes become WindowRecord entries; changes carrying flags become MatrixRecord
	 * entries.
	 */
	@Override
	public void onTransformChanged(Matrix m) {
		commands.addItem(new WindowRecord(m));
	}


	@Override
	public void onTransformChangedWithFlags(Matrix m, long flags) {
		commands.addItem(new MatrixRecord(m, flags));
	}

	/// <summary>
	/// Determines whether the specified set of points can be safely converted to a 16-bit point vector
	/// </summary>
	protected boolean fitsInt16(Point[] points) {
		// Tracks the largest absolute x or y. An empty array yields 0 and counts as fitting.
		int largest = 0;
		for (Point point : points) {
			largest = MathUtils.max(largest, MathUtils.max(MathUtils.abs(point.x), MathUtils.abs(point.y)));
		}
		// Strict bound: 32765 fits, 32766 does not.
		return largest < 32766;
	}

	/// <summary>
	/// Converts and adds the specified set of points to the polygon record command
	/// </summary>
	/// <param name="points">point array</param>
	protected void addPolygonCommand(Point[] points) {
		// Points inside the 16-bit range go to PolylineRecord, all others to PolygonRecord.
		if (fitsInt16(points)) {
			commands.addItem(new PolylineRecord(points));
		} else {
			commands.addItem(new PolygonRecord(points));
		}
	}

	/// <summary>
	/// Converts and adds the specified set of points to the polyline record command
	/// </summary>
	/// <param name="points">point array</param>
	protected void addPolylineCommand(Point[] points) {
		// Same range split for polylines: RegionRecord when it fits, otherwise PathRecord.
		if (fitsInt16(points)) {
			commands.addItem(new RegionRecord(points));
		} else {
			commands.addItem(new PathRecord(points));
		}
	}

	/// <summary>
	/// Gets the corner points of the specified rectangle
	/// </summary>
	/// <param name="rect">rectangle definition</param>
	protected Point[] rectanglePoints(Rectangle rect) {
		// Corners are inclusive, so right is left + width - 1. Example: (10, 20, 5, 3) gives
		// (10,20), (14,20), (14,22), (10,22). A zero width puts right one left of left.
		ObjectList<Point> points = new ObjectList<Point>();
		points.addItem(new Point(rect.getLeft(), rect.getTop()));
		points.addItem(new Point(rect.getLeft() + rect.getWidth() - 1, rect.getTop()));
		points.addItem(new Point(rect.getLeft() + rect.getWidth() - 1, rect.getTop() + rect.getHeight() - 1));
		points.addItem(new Point(rect.getLeft(), rect.getTop() + rect.getHeight() - 1));
		return points.toArray(new Point[] {});
	}

	/// <summary>
	/// Sets a default line and fill style based on the specified arguments
	/// </summary>
	protected void setBrush(Brush brush) {
		// Both settings take the brush color. The setBrushStyle style is emitted first, then the
		// setPenStyle style.
		setBrushStyle(new ColorStyle(brush.getColor()));
		setPenStyle(new PenStyle(brush.getColor()));
	}

	/// <summary>
	/// Sets a default line and fill style based on the specified arguments
	/// </summary>
	protected void setPen(Pen pen) {
		// After selecting the pen's style, the setBrushStyle selection is reset to color 0 with the
		// hollow flag set.
		setPenStyle(new PenStyle(pen));
		resetBrush();
	}

	/// <summary>
	/// Resets the brush to a hollow one
	/// </summary>
	protected void resetBrush() {
		setBrushStyle(new ColorStyle(0, true));
	}

	/// <summary>
	/// Resets the background colour and mode
	/// </summary>
	protected void resetBackground() {
		setBackground(new IntFlagPair(0, true));
	}
	
	/// <summary>
	/// Sets the specified font and text colour on this canvas
	/// </summary>
	/// <param name="font">text style to apply</param>
	/// <param name="brush">brush giving the text colour</param>	
	protected void applyFont(TextPaint font, Brush brush) {
		applyTextStyle(font, brush, new Offset(0, 0));
	}

	/// <summary>
	/// Sets up the specified font style, text colour and alignment
	/// </summary>
	/// <param name="font">specifies the style to apply</param>
	/// <param name="brush">brush giving the text colour</param>
	/// <param name="alignment">horizontal and vertical alignment</param>
	protected void applyTextStyle(TextPaint font, Brush brush, Offset alignment) {
		// Order is font, then text colour and alignment, then background reset to color 0 with
		// transparent true.
		setFont(new TextFontStyle(font, antiAliasing, dpi));
		setTextLayout(
			new ShadowStyle(
				brush.getColor(), alignment
			)
		);
		resetBackground();		
	}

	/// <summary>
	/// Sets the specified miter limit on this canvas
	/// </summary>
	/// <param name="style">text style to apply</param>
	protected void setMiterLimit(ScaleStyle style) {
		// A record is added only when the limit differs from the last one emitted.
		if (null != lastMiterLimit && lastMiterLimit.equals(style)) return;

	    commands.addItem(new ScaleRecord(style.miterLimit));
	    lastMiterLimit = new ScaleStyle(style);
	}

	/// <summary>
	/// Sets the specified polygon fill mode on this canvas
	/// </summary>
	/// <param name="style">text style to apply</param>
	protected void setFillMode(OffsetStyle style) {
		// A record is added only when the mode differs from the last one emitted.
		if (null != lastFillMode && lastFillMode.equals(style)) return;

	    commands.addItem(new StepRecord(style.fillMode));
	    lastFillMode = new OffsetStyle(style);

	}

	/// <summary>
	/// Sets the specified map mode on this canvas
	/// </summary>
	/// <param name="style">text style to apply</param>
	protected void setMapMode(IntervalStyle style) {
		if (null != lastMapMode && lastMapMode.equals(style)) return;

	    commands.addItem(new CountRecord(style.mapMode));
	    lastMapMode = new IntervalStyle(style);
	}

	/// <summary>
	/// Retrieves the current text alignment
	/// </summary>
	protected long getTextAlign() {
		// Returns 0 until any text style has been set.
		if (null == lastTextLayout) return 0L;
	
		return lastTextLayout.textAlign;
	}
	
	/// <summary>
	/// Sets the specified text layout on this canvas
	/// </summary>
	/// <param name="style">text style to apply</param>
	protected void setTextLayout(ShadowStyle style) {
		if (null != lastTextLayout && lastTextLayout.equals(style)) return;

		// After the first call only the changed fields are emitted. The first call always emits
		// both.
		if (null != lastTextLayout) {
		    if (style.textColor != lastTextLayout.textColor) {
		        commands.addItem(
		            new HandleRecord(style.textColor)
		        );
		    }
		    if (lastTextLayout.textAlign != style.textAlign) {
		        commands.addItem(
		            new OffsetValueRecord(style.textAlign)
		        );
		    }
		    lastTextLayout = new ShadowStyle(style);
		} else {
		    commands.addItem(
		        new HandleRecord(style.textColor)
		    );
		    commands.addItem(
		        new OffsetValueRecord(style.textAlign)
		    );
		    lastTextLayout = new ShadowStyle(style);
		}
	}


	/// <summary>
	/// Sets the specified background colour and mode on this canvas
	/// </summary>
	/// <param name="style">text style to apply</param>
	protected void setBackground(IntFlagPair style) {
		if (null != lastBackground && lastBackground.equals(style)) return;

		// Same pattern as setTextLayout: after the first call, only changed fields produce
		// records.
		if (null != lastBackground) {
			if (style.backgroundColor != lastBackground.backgroundColor) {
				commands.addItem(new AttributeRecord(style.backgroundColor));
		    }
			if (lastBackground.transparent != style.transparent) {
				commands.addItem(new FlagRecord(style.transparent));
		    }
		    lastBackground = new IntFlagPair(style);
		} else {
		    commands.addItem(new AttributeRecord(style.backgroundColor));
		    commands.addItem(new FlagRecord(style.transparent));
		    lastBackground = new IntFlagPair(style);
		}
	}

	/// <summary>
	/// Sets the specified font handle combining it from the specified properties
	/// </summary>
	/// <param name="style">font definition</param>
	protected void setFont(TextFontStyle style) {
		// An equal style that is already selected adds nothing. A cached match adds only a
		// selection record. A new style adds a definition, a selection and a new entry.
		if (null != lastFont && lastFont.isSameStyle(style)) return;

		TextFontStyle key = findFont(style);
		if (null != key) {
			commands.addItem(new IndexRecord(key.key));
			lastFont = key;
		    return;
		}

		// The id is taken before the entry is added, so each new style gets the next number after
		// the current count.
		int id = nextId();
		key = new TextFontStyle(id, style);
		commands.addItem(new ImageRecord(key));
		commands.addItem(new IndexRecord(id));
		lastFont = key;
		entries.addItem(key);	    
	}

	/// <summary>
	/// Finds a matching font style in the preset cache
	/// </summary>
	/// <param name="style">the font styles to match</param>
	/// <returns>non null if any font matched in cache</returns>
	protected TextFontStyle findFont(TextFontStyle style) {
		// Scans every entry of every kind and returns the first one whose isSameStyle matches.
		for (int i = 0; i < entries.size(); i++) {
			if (null != entries.getItem(i) && entries.getItem(i).isSameStyle(style)) {
				return Operators.cast(entries.getItem(i), TextFontStyle.class);
		    }
		}
		return null;
	}

	/// <summary>
	/// Sets the specified pen on this canvas
	/// </summary>
	/// <param name="style">pen to apply</param>
	protected void setPenStyle(PenStyle style) {
		if (null != lastPen && lastPen.isSameStyle(style)) return;

		PenStyle key = findPen(style);
		if (null != key) {
			commands.addItem(new IndexRecord(key.key));
			lastPen = key;
		    return;
		}

		int id = nextId();
		key = new PenStyle(
			id, style.color, style.width, style.lineStyle
		);
		commands.addItem(new BitmapRecord(
			id, style.color, style.width, style.lineStyle
		));
		commands.addItem(new IndexRecord(id));
		lastPen = key;
		entries.addItem(key);
	}

	/// <summary>
	/// Finds a specified pen style in the preset cache
	/// </summary>
	/// <param name="style">the pen styles to match</param>
	/// <returns>non null if any pen matched in cache</returns>
	protected PenStyle findPen(PenStyle style) {
		for (int i = 0; i < entries.size(); i++) {
			if (null != entries.getItem(i) && entries.getItem(i).isSameStyle(style)) {
				return Operators.cast(entries.getItem(i), PenStyle.class);
		    }
		}
		return null;
	}

	/// <summary>
	/// Sets the specified brush on this canvas
	/// </summary>
	/// <param name="style">brush to apply</param>
	protected void setBrushStyle(ColorStyle style) {
		// Same define-once, then-select scheme as setFont, sharing one id sequence across fonts,
		// pens and brushes.
		if (null != lastBrush && lastBrush.isSameStyle(style)) return;

		ColorStyle key = findBrush(style);
		if (null != key) {
			commands.addItem(new IndexRecord(key.key));
			lastBrush = key;
		    return;
		}
		int id = nextId();
	    commands.addItem(new PenRecord(id, style.color, style.hollow));
	    commands.addItem(new IndexRecord(id));
	    key = new ColorStyle(id, style.color, style.hollow);
	    lastBrush = key;
	    entries.addItem(key);
	}

	/// <summary>
	/// Finds a specified brush style in the preset cache
	/// </summary>
	/// <param name="style">the brush style to match</param>
	/// <returns>non null if any brush matched in cache</returns>
	protected ColorStyle findBrush(ColorStyle style) {
		for (int i = 0; i < entries.size(); i++) {
			if (null != entries.getItem(i) && entries.getItem(i).isSameStyle(style)) {
				return Operators.cast(entries.getItem(i), ColorStyle.class);
		    }
		}
		return null;
	}

	/// <summary>
	/// Gets a unique id for this item
	/// </summary>
	protected int nextId() {
		// Ids stay unique only because entries is only ever appended to in this class. Removing an
		// entry would let a later id repeat.
		return entries.size() + 1;
	}



}
