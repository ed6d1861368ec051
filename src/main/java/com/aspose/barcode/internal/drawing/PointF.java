/*
 * An immutable pair of float coordinates, fixed at construction.
 */
package com.aspose.barcode.internal.drawing;

/**
 * A point of float coordinates.
 */
public class PointF {
	public final float x;
	public final float y;

	public PointF(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
