/*
 * A mutable integer pixel position with value equality. equals and hashCode both use the two
 * coordinates, so a point that is changed while it sits in a hash-based collection gets a new
 * hash.
 */
package com.aspose.barcode.internal.drawing;

/**
 * A mutable point of whole pixels. Points with the same coordinates are equal.
 */
public class Point {
	private int x;
	private int y;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * a must not be null. b may be null, and then the result is false.
	 */
	public static boolean areEqual(Point a, Point b) {
		return a.equals(b);
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void offset(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public Point copy() {
		return new Point(x, y);
	}

	public void copyTo(Point target) {
		target.x = x;
		target.y = y;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Point && ((Point) other).x == x && ((Point) other).y == y;
	}

	@Override
	public int hashCode() {
		// Example: (1, 2) gives 1 * 31 + 2 = 33.
		return x * 31 + y;
	}
}
