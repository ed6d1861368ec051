/*
 * Holds four floating-point corners in one array, in order around the shape; RegionExtractor
 * builds both the target and the source quad passed to perspective sampling from it.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.PointF;

/**
 * Four corners in order around a quadrilateral.
 */
public class QuadF {
	public final PointF[] corners;

	public QuadF(PointF first, PointF second, PointF third, PointF fourth) {
		corners = new PointF[]{first, second, third, fourth};
	}
}
