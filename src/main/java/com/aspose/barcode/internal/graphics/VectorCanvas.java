/*
 * The drawing operations used to render barcode images. Methods ending in F take float geometry
 * and the others take whole units. Point and PointF here are the platform's android.graphics
 * classes, while rectangles and sizes come from the geometry package.
 */
package com.aspose.barcode.internal.graphics;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextPaint;

import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.geometry.Size;

/**
 * A drawing surface for barcode images. Colours are ARGB; text sizes are in points.
 */
public interface VectorCanvas {
	float getTranslateX();

	float getTranslateY();

	Size getSize();

	AntiAliasingMode getAntiAliasing();

	/**
	 * Brushes and pens are made by the canvas and then passed back to its fill and draw methods.
	 */
	Brush createBrush(int rgba);

	Pen createPen(int color, float width);

	void translate(float dx, float dy);

	/**
	 * @param angle clockwise, in degrees
	 */
	void rotate(float angle);

	void clear(int rgba);

	void fillPolygon(Brush brush, Point[] points);

	void fillRectF(Brush brush, RectangleF rect);

	void fillRect(Brush brush, Rectangle rect);

	void drawRectF(Pen pen, RectangleF rect);

	void drawRect(Pen pen, Rectangle rect);

	/**
	 * Unlike drawRectF, which takes a Pen, this takes a Brush.
	 */
	void strokeRectF(Brush brush, RectangleF rect);

	void drawLineF(Pen pen, PointF pt1, PointF pt2);

	void drawLine(Pen pen, Point pt1, Point pt2);

	/**
	 * fillTextAt and fillTextAtXY both place text at a point, given as one PointF or as two
	 * floats.
	 */
	void fillTextAt(String text, TextPaint font, Brush brush, PointF pt);

	void fillTextAtXY(String text, TextPaint font, Brush brush, float x, float y);

	void fillTextInRect(String text, TextPaint font, Brush brush, RectangleF rect);

	/**
	 * @param alignment horizontal and vertical alignment in the rectangle: 0 near, 1 center, 2 far
	 */
	void fillTextInRectWrapped(String text, TextPaint font, Brush brush, RectangleF rect, Offset alignment);

	/**
	 * Scales the x positions and widths of what is drawn after it.
	 */
	void setScale(float value);
}
