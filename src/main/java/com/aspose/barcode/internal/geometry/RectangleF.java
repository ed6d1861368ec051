/*
 * A mutable float rectangle of left, top, width and height, with unionWith to combine boxes and
 * contains to test them. The right edge is computed as x + width and never stored. setX and
 * setLeft therefore move the whole rectangle, while setWidth moves only the right edge.
 */
package com.aspose.barcode.internal.geometry;

/**
 * A rectangle of float units: left, top, width and height.
 */
public class RectangleF {
	private float x;
	private float y;
	private float width;
	private float height;

	public RectangleF(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static RectangleF fromRectangle(Rectangle rect) {
		return new RectangleF(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	public RectangleF copy() {
		return new RectangleF(x, y, width, height);
	}

	public float getX() {
		return x;
	}

	public void setX(float value) {
		x = value;
	}

	public float getY() {
		return y;
	}

	public float getLeft() {
		return x;
	}

	/**
	 * Moves the rectangle so that its left edge is at value; the width stays.
	 */
	public void setLeft(float value) {
		x = value;
	}

	public float getRight() {
		return x + width;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float value) {
		width = value;
	}

	public float getHeight() {
		return height;
	}

	/**
	 * Grows this rectangle to the smallest one that holds both.
	 */
	public void unionWith(RectangleF other) {
		// Right and bottom must be taken before x and y change, because they use the old x and y.
		// Example: (0, 0, 2, 2) united with (1, 1, 3, 3) gives (0, 0, 4, 4).
		float right = Math.max(getRight(), other.getRight());
		float bottom = Math.max(y + height, other.y + other.height);
		x = Math.min(x, other.x);
		y = Math.min(y, other.y);
		width = right - x;
		height = bottom - y;
	}

	/**
	 * Whether the other rectangle lies wholly inside this one, edges included.
	 */
	public boolean contains(RectangleF other) {
		// Shared edges count as inside, so a rectangle contains itself.
		return x <= other.x && other.getRight() <= getRight() && y <= other.y
				&& other.y + other.height <= y + height;
	}
}
