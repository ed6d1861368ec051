/*
 * An immutable whole-unit width and height. EMPTY is one shared zero-sized instance, and copy
 * returns a new instance with equal values.
 */
package com.aspose.barcode.internal.geometry;

/**
 * A width and height of whole units.
 */
public class Size {
	public static final Size EMPTY = new Size(0, 0);

	private final int width;
	private final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public Size copy() {
		return new Size(width, height);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
