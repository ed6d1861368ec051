/*
 * A pen whose colour and width are fixed at construction; getDashStyle always gives SOLID.
 */
package com.aspose.barcode.internal.graphics;

/**
 * Draws solid lines of one colour.
 */
public class SolidPen implements Pen {
	private final int color;
	private final float width;

	public SolidPen(int color, float width) {
		this.color = color;
		this.width = width;
	}

	@Override
	public int getColor() {
		return color;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public DashStyle getDashStyle() {
		return DashStyle.SOLID;
	}
}
