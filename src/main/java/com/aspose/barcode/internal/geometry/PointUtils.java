/*
 * Converts the platform's android.graphics PointF to its Point. Example: (2.5, -0.5) becomes (2,
 * 0).
 */
package com.aspose.barcode.internal.geometry;

import android.graphics.Point;
import android.graphics.PointF;

import com.aspose.barcode.internal.lang.Operators;

/**
 * Point conversions.
 */
public final class PointUtils {
	private PointUtils() {
	}

	/**
	 * Rounds each coordinate to the nearest whole unit, halves to even.
	 */
	public static Point toPoint(PointF point) {
		return new Point(Operators.convert(point.x, 13), Operators.convert(point.y, 13));
	}
}
