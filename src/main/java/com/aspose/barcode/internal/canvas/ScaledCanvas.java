package com.aspose.barcode.internal.canvas;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextPaint;

import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.Size;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Brush;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.Pen;
import com.aspose.barcode.internal.graphics.SolidBrush;
import com.aspose.barcode.internal.graphics.SolidPen;
import com.aspose.barcode.internal.graphics.VectorCanvas;
import com.aspose.barcode.internal.io.DataStream;
import com.aspose.barcode.internal.io.MemoryDataStream;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.system.ArrayHelper;
import com.aspose.barcode.internal.system.MathUtils;

/**
 * Forwards drawing to an internal RecordingCanvas, scaling only x positions and widths, and writes
 * the recorded content to the output stream on the first flush.
 */
public class ScaledCanvas implements VectorCanvas {
	/// <summary>
	/// Immediate render target for the canvas output
	/// </summary>
	protected DataStream output;

	/// <summary>
	/// Internal canvas recorder to collect and optimize drawing operations
	/// </summary>
	protected RecordingCanvas recorder;  // 收集并优化绘图操作的内部画布记录器

	/**
	 * Guards flush so that only one thread writes the recorded content and clears the output.
	 */
	protected Object lock = new Object();

	/**
	 * Multiplies x coordinates and widths only; y coordinates and heights always pass through
	 * unchanged.
	 */
	private float scale = 1.0f; // 缩放比例


	/// <summary>
	/// Creates new instance
	/// </summary>
	/// <param name="width">initial width of this object size</param>
	/// <param name="height">initial height of this object size</param>
	/// <param name="out">stream for the vector data</param>
	/// <param name="dpi">initial resolution parameter of canvas</param>
	/// <param name="antiAliasing">desired anti aliasing mode of output graphics</param>
	public ScaledCanvas(int width, int height, DataStream out, double dpi, AntiAliasingMode antiAliasing) {
		output = out;
		recorder = new RecordingCanvas(width, height, dpi, antiAliasing);
	}


	/// <summary>
	/// Gets horizontal x transform coefficient
	/// </summary>
	@Override
	public float getTranslateX() {
		return recorder.getMatrix().m02;
	}


	/// <summary>
	/// Gets vertical y transform coefficient
	/// </summary>
	@Override
	public float getTranslateY() {
		return recorder.getMatrix().m12;
	}

	/// <summary>
	/// Gets the requested image size
	/// </summary>
	@Override
	public Size getSize() {
		return recorder.getSize();
	}

	/// <summary>
	/// Gets the requested anti aliasing mode
	/// </summary>
	@Override
	public AntiAliasingMode getAntiAliasing() {
		return recorder.getAntiAliasing();
	}

	/// <summary>
	/// Creates a new brush object of specified solid color
	/// </summary>
	@Override
	public Brush createBrush(int rgba) {
		return new SolidBrush(rgba);
	}

	/// <summary>
	/// Creates new pen object of specified color and line width
	/// </summary>
	@Override
	public Pen createPen(int color, float w) {
		return new SolidPen(color, w);
	}

	/// <summary>
	/// Adds a translation transform to the current matrix
	/// </summary>
	@Override
	public void translate(float dx, float dy) {
		recorder.translate(dx, dy);
	}

	/// <summary>
	/// Adds a rotation transform to the current matrix (in degrees)
	/// </summary>
	@Override
	public void rotate(float angle) {
		recorder.rotate(angle);
	}

	/// <summary>
	/// Fills this canvas surface with the specified solid color
	/// </summary>
	@Override
	public void clear(int rgba) {
		recorder.clear(rgba);
	}

	/// <summary>
	/// Fills a polygon area with the specified brush and points
	/// </summary>
	@Override
	public void fillPolygon(Brush brush, Point[] points) {
		// With a scale of exactly 1 the caller's array itself is recorded.
		recorder.fillPolygon(brush, scalePoints(points));
	}
	/// <summary>
	/// Fills a rectangle area with the specified brush and dimension
	/// </summary>
	@Override
	public void fillRectF(Brush brush, RectangleF rectF) {
		recorder.fillRectF(brush, scaleRectF(rectF.copy()).copy());
	}

	/// <summary>
	/// Fills a rectangle area with the specified brush and dimension
	/// </summary>
	@Override
	public void fillRect(Brush brush, Rectangle rect) {
		recorder.fillRect(brush, scaleRect(rect.copy()).copy());
	}

	/// <summary>
	/// Draws a rectangle area with the specified pen and dimension
	/// </summary>
	@Override
	public void drawRectF(Pen pen, RectangleF rectF) {
		recorder.drawRectF(pen, scaleRectF(rectF.copy()).copy());
	}


	/// <summary>
	/// Draws a rectangle area with the specified pen and dimension
	/// </summary>
	@Override
	public void drawRect(Pen pen, Rectangle rect) {
		recorder.drawRect(pen, scaleRect(rect.copy()).copy());
	}

	/// <summary>
	/// Strokes a rectangle area with the specified brush and dimension
	/// </summary>
	@Override
	public void strokeRectF(Brush brush, RectangleF rectF) {
		recorder.strokeRectF(brush, scaleRectF(rectF.copy()).copy());
	}

	/// <summary>
	/// Draws a straight line with the specified pen
	/// </summary>
	@Override
	public void drawLineF(Pen pen, PointF pt1, PointF pt2) {
		// Only x is scaled, so a line's vertical extent is unchanged.
		recorder.drawLineF(pen, scalePointF(pt1), scalePointF(pt2));
	}


	/// <summary>
	/// Draws a straight line with the specified pen
	/// </summary>
	@Override
	public void drawLine(Pen pen, Point pt1, Point pt2) {
		recorder.drawLine(pen, scalePoint(pt1), scalePoint(pt2));
	}

	/// <summary>
	/// Draws a transparent string with the specified font color at specified locations
	/// </summary>
	@Override
	public void fillTextAt(String text, TextPaint font, Brush brush, PointF pt) {
		recorder.fillTextAt(text, font, brush, scalePointF(pt));
	}

	/// <summary>
	/// Draws a transparent string with the specified font color at specified locations
	/// </summary>
	@Override
	public void fillTextAtXY(String text, TextPaint font, Brush brush, float x, float y) {
		// Uses the same recorder call as fillTextAt after wrapping x and y into a point.
		recorder.fillTextAt(text, font, brush, scalePointF(new PointF(x, y)));
	}

	/// <summary>
	/// Fills the string text into rectangle
	/// </summary>
	@Override
	public void fillTextInRect(String text, TextPaint font, Brush brush, RectangleF rectF) {
		recorder.fillTextInRect(text, font, brush, scaleRectF(rectF.copy()).copy());
	}

	/// <summary>
	/// Fills the string text into rectangle
	/// </summary>
	@Override
	public void fillTextInRectWrapped(String text, TextPaint font, Brush brush, RectangleF rectF, Offset alignment) {
		// The alignment is passed on unscaled, even when the rectangle is scaled.
		recorder.fillTextInRectWrapped(text, font, brush, scaleRectF(rectF.copy()).copy(), alignment);
	}

	/// <summary>
	/// Sets the scale of this object
	/// </summary>
	@Override
	public void setScale(float value) {
		// Takes effect only for calls made after it; commands already recorded keep the scale they
		// were drawn with.
		scale = value;

	}



	private Rectangle scaleRect(Rectangle rect) {
		// Only an exact 1.0 skips scaling and returns the same instance. Example: scale 2 turns x
		// 10, width 5 into x 20, width 10, keeping y and height.
		if (1.0f == scale) return rect;
		// Scaled integer values are rounded back to whole numbers before the rectangle is rebuilt.
		return new Rectangle(
			Operators.convert(MathUtils.round(rect.getX() * scale), 14),
			rect.getY(),
			Operators.convert(MathUtils.round(rect.getWidth() * scale), 14),
			rect.getHeight()
		);
	}

	private RectangleF scaleRectF(RectangleF rect) {
		if (1.0f == scale) return rect;
		return new RectangleF(
			rect.getX() * scale,
			rect.getY(),
			rect.getWidth() * scale,
			rect.getHeight()
		);
	}

	private Point scalePoint(Point point) {
		if (1.0f == scale) return point;
		return new Point(
			Operators.convert(MathUtils.round(point.x * scale), 14),
			point.y
		);
	}
	
	private PointF scalePointF(PointF pointF) {
		if (1.0f == scale) return pointF;
		return new PointF(
			pointF.x * scale,
			pointF.y
		);
	}

	private Point[] scalePoints(Point[] points) {
		// A null array passes through only when the scale is exactly 1; any other scale reads its
		// length.
		if (1.0f == scale) return points;
		Point[] newPoints = (Point[]) ArrayHelper.toJavaArray(
			ArrayHelper.createInstance(Point.class, points.length)
		);
		for (int i = 0; i < points.length; i++) {
			// Each element is scaled like a single point, so a null element fails unless the scale
			// is exactly 1.
			newPoints[i] = scalePoint(points[i]);
		}
		return newPoints;
	}


	/// <summary>
	/// Writes the recorded canvas content to the target stream once and releases the stream
	/// </summary>
	public void flush() {
		// Unlocked first check lets later calls return without taking the lock; the check is
		// repeated inside it so two threads cannot both write.
		if (null == output) return;
		synchronized (lock) {
			if (null == output) return;
			// The whole recording is serialized into memory first so the target receives it as one
			// write.
			MemoryDataStream mem = new MemoryDataStream();
			recorder.writeTo(mem);
			byte[] data = mem.toByteArray();
			output.write(data, 0, data.length);
			// Clearing the stream makes flush one-shot. Drawing after this is still recorded but
			// never written.
			output = null;
		}
	}
}
