/*
 * An immutable integer rectangle stored as left, top, width and height; getX and getLeft, and getY
 * and getTop, give the same values. It converts from RectangleF either by truncating or by
 * rounding, and it gives its corner pixels.
 */
package com.aspose.barcode.internal.geometry;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.lang.Operators;

/**
 * A rectangle of whole units: left, top, width and height.
 */
public class Rectangle {
	private int x;
	private int y;
	private int width;
	private int height;

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Truncates each value toward zero.
	 */
	public static Rectangle fromRectangleF(RectangleF rect) {
		// Truncation moves negative values up: x -1.5 gives -1, and 1.5 gives 1.
		return new Rectangle((int) rect.getX(), (int) rect.getY(), (int) rect.getWidth(), (int) rect.getHeight());
	}

	/**
	 * Rounds each value to the nearest whole unit, halves to even.
	 */
	public static Rectangle round(RectangleF rect) {
		// Each value is rounded on its own, so the right edge can shift. Example: x 1.5 and width
		// 1.5, right edge 3, become x 2 and width 2, right edge 4.
		return new Rectangle(Operators.convert(rect.getX(), 13), Operators.convert(rect.getY(), 13),
				Operators.convert(rect.getWidth(), 13), Operators.convert(rect.getHeight(), 13));
	}

	public Rectangle copy() {
		return new Rectangle(x, y, width, height);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getLeft() {
		return x;
	}

	public int getTop() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The corner pixels, the right and bottom ones inside the rectangle: top-left, top-right,
	 * bottom-left and bottom-right, as Quadrangle takes them.
	 */
	public Point[] getCorners() {
		// Right and bottom are the last pixels inside, e.g. x 10 and width 5 give right 14. A
		// width of 0 gives a right of x - 1.
		int right = x + width - 1;
		int bottom = y + height - 1;
		return new Point[]{new Point(x, y), new Point(right, y), new Point(x, bottom), new Point(right, bottom)};
	}
}
