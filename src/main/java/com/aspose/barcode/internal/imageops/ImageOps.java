/*
 * Bounds tests and segment pixels for ByteImage. ContourFinder and PerspectiveSampler call
 * isInside before they read a pixel.
 */
package com.aspose.barcode.internal.imageops;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.pixels.PixelCollection;
import com.aspose.barcode.internal.processing.Lines;

/**
 * Pixel queries on an image.
 */
public final class ImageOps {
	private ImageOps() {
	}

	public static boolean isInside(ByteImage image, int x, int y) {
		// Valid coordinates run from 0 to width - 1 and from 0 to height - 1.
		return x >= 0 && y >= 0 && x < image.width && y < image.height;
	}

	public static boolean isInside(ByteImage image, Point point) {
		return isInside(image, point.getX(), point.getY());
	}

	/**
	 * The pixels of the segment from start to end, both included, that lie in the image.
	 */
	public static PixelCollection getLinePixels(ByteImage image, Point start, Point end) {
		// Keeps the segment's order from start to end. The image is a rectangle, so the dropped
		// points can only be at the two ends, and the result is empty when the segment misses the
		// image.
		PixelCollection pixels = new PixelCollection();
		for (Point point : Lines.getPoints(start, end)) {
			if (isInside(image, point)) {
				pixels.add(point);
			}
		}
		return pixels;
	}
}
