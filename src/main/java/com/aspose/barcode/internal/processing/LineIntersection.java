/*
 * Holds the crossing point. getPoint returns the stored mutable Point itself, so changing it shows
 * in later calls.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.Point;

/**
 * The point where two lines cross.
 */
public class LineIntersection {
	private final Point point;

	public LineIntersection(Point point) {
		this.point = point;
	}

	public Point getPoint() {
		return point;
	}
}
