/*
 * A brush whose colour is fixed at construction.
 */
package com.aspose.barcode.internal.graphics;

/**
 * Fills areas with one colour.
 */
public class SolidBrush implements Brush {
	private final int color;

	public SolidBrush(int color) {
		this.color = color;
	}

	@Override
	public int getColor() {
		return color;
	}
}
