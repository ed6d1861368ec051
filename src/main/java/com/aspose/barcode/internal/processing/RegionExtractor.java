/*
 * Cuts a quadrangle out of a grey image as an upright rectangle. extract reorders the corners for
 * the requested quarter turn and reports the reordered corners and their bounding box through
 * one-element out arrays. It then hands a target rectangle and the source corners, taken at pixel
 * centres, to PerspectiveSampler. The caller reads region[0] and bounds[0] after the call.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.drawing.PointF;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.Size;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.shapes.Quadrangle;

/**
 * Samples a region of an image upright.
 */
public final class RegionExtractor {
	private RegionExtractor() {
	}

	/**
	 * Samples the region turned counter-clockwise by rotation degrees (0, 90, 180 or 270), with
	 * margin pixels of its surroundings on each side.
	 *
	 * @param region  receives the region's corners named as they lie in the sampled image
	 * @param bounds  receives the upright bounding box of the region in the source image
	 */
	public static ByteImage extract(ByteImage image, Quadrangle corners, int margin, int rotation, Quadrangle[] region, Quadrangle[] bounds) {
		// Listing the corners clockwise lets a quarter turn become a shift of the start index.
		Point[] clockwise = {corners.topLeft, corners.topRight, corners.bottomRight, corners.bottomLeft};
		Point[] turned = new Point[4];
		for (int i = 0; i < 4; i++) {
			// With rotation 90 the start moves one step, so turned is topRight, bottomRight,
			// bottomLeft, topLeft and the old top-right becomes the sample's top-left. Rotation
			// must be a non-negative multiple of 90, since a negative value gives a negative
			// index. The copies keep region[0] from sharing Point objects with corners.
			turned[i] = clockwise[(i + rotation / 90) % 4].copy();
		}
		// turned runs clockwise, so its third entry is the bottom-right and its fourth the
		// bottom-left, while the Quadrangle constructor takes bottom-left before bottom-right.
		region[0] = new Quadrangle(turned[0], turned[1], turned[3], turned[2]);
		int left = Integer.MAX_VALUE;
		int top = Integer.MAX_VALUE;
		int right = Integer.MIN_VALUE;
		int bottom = Integer.MIN_VALUE;
		for (Point point : turned) {
			left = Math.min(left, point.getX());
			top = Math.min(top, point.getY());
			right = Math.max(right, point.getX());
			bottom = Math.max(bottom, point.getY());
		}
		// The box counts pixels inclusively: corners spanning x 10 to 19 give a width of 10.
		bounds[0] = new Quadrangle(new Rectangle(left, top, right - left + 1, bottom - top + 1).getCorners());
		// The output size comes from the rounded lengths of the turned top and left sides, not
		// from the bounding box, so a tilted region is sampled at its own side lengths.
		int width = region[0].getWidth();
		int height = region[0].getHeight();
		QuadF template = new QuadF(new PointF(margin, margin), new PointF(margin + width, margin),
				new PointF(margin + width, margin + height), new PointF(margin, margin + height));
		// Corners are pixel indices, and adding 0.5 maps them to pixel centres. They land on
		// template corners set margin pixels in from the output edge: width 40 and margin 5 give a
		// 50-pixel-wide output whose top edge runs from x 5 to 45.
		QuadF quad = new QuadF(centre(turned[0]), centre(turned[1]), centre(turned[2]), centre(turned[3]));
		return PerspectiveSampler.sample(image, new Size(width + 2 * margin, height + 2 * margin), template, quad, (byte) -1);
	}

	private static PointF centre(Point pixel) {
		return new PointF(pixel.getX() + 0.5f, pixel.getY() + 0.5f);
	}
}
