/*
 * Walks from a point along a row or column while pixels stay dark, to find where a dark run ends;
 * the two public methods only choose the step direction for the shared loop.
 */
package com.aspose.barcode.internal.tracing;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.imageops.ImageOps;
import com.aspose.barcode.internal.imaging.ByteImage;

/**
 * Moves a point on a dark run to the run's end.
 */
public final class EdgeAdjuster {
	private EdgeAdjuster() {
	}

	/**
	 * Steps by direction (-1 left, 1 right) while the next pixel is inside and darker than
	 * threshold, and returns the last pixel reached as a new point.
	 */
	public static Point adjustHorizontally(Point point, int direction, ByteImage image, int threshold) {
		return adjust(point, direction, 0, image, threshold);
	}

	/**
	 * As adjustHorizontally, stepping up (-1) or down (1).
	 */
	public static Point adjustVertically(Point point, int direction, ByteImage image, int threshold) {
		return adjust(point, 0, direction, image, threshold);
	}

	private static Point adjust(Point point, int stepX, int stepY, ByteImage image, int threshold) {
		// Working on a copy leaves the caller's point unchanged.
		Point result = point.copy();
		while (ImageOps.isInside(image, result.getX() + stepX, result.getY() + stepY)
				&& (image.getPixel(result.getX() + stepX, result.getY() + stepY) & 255) < threshold) {
			result.offset(stepX, stepY);
		}
		return result;
	}
}
