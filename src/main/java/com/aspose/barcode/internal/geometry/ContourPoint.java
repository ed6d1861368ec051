/*
 * An immutable contour pixel. toPoint builds a new mutable Point on each call, so changing that
 * Point leaves the contour unchanged.
 */
package com.aspose.barcode.internal.geometry;

import com.aspose.barcode.internal.drawing.Point;

/**
 * A pixel of a traced contour.
 */
public class ContourPoint {
	public final int x;
	public final int y;

	public ContourPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point toPoint() {
		return new Point(x, y);
	}
}
