/*
 * Finds every 8-connected region of one pixel value and gives the outline of each. findContours
 * scans the image once, row by row. The first unseen pixel of the value it meets starts a region:
 * trace walks that region's border, and fill then marks the whole region in a seen array that
 * lasts for the whole scan, so no region is traced twice. Both walks step through the STEP_X and
 * STEP_Y tables and test pixels with matches, which treats pixels off the image as outside every
 * region.
 */
package com.aspose.barcode.internal.contour;

import com.aspose.barcode.internal.geometry.ContourPoint;
import com.aspose.barcode.internal.imageops.ImageOps;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.tracing.TracingOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Traces the outer border of each 8-connected region of pixels of one value.
 */
public final class ContourFinder {
	/** The eight neighbours clockwise, starting east (y grows downwards). */
	private static final int[] STEP_X = {1, 1, 0, -1, -1, -1, 0, 1};
	private static final int[] STEP_Y = {0, 1, 1, 1, 0, -1, -1, -1};

	private ContourFinder() {
	}

	/**
	 * Regions are found row by row, so their contours come in the order of their topmost,
	 * leftmost pixels. Each contour runs clockwise from that pixel and ends with it.
	 */
	public static List<Contour> findContours(ByteImage image, byte value, TracingOptions options) {
		List<Contour> contours = new ArrayList<Contour>();
		// One flag per pixel at index y * width + x. A flag is set for every pixel of a region
		// already handled, not only for its outline.
		boolean[] seen = new boolean[image.width * image.height];
		// Allocated once and reused by every fill. fill marks a pixel seen when it pushes it, so
		// each pixel is pushed at most once and width * height entries can never overflow.
		int[] stack = new int[image.width * image.height];
		for (int y = 0; y < image.height; y++) {
			for (int x = 0; x < image.width; x++) {
				if (!seen[y * image.width + x] && image.getPixel(x, y) == value) {
					contours.add(trace(image, value, x, y));
					// Marks the rest of the region, so the scan skips those pixels and starts no
					// second trace in the same region.
					fill(image, value, x, y, seen, stack);
				}
			}
		}
		return contours;
	}

	/**
	 * Moore-neighbour tracing, stopped when the start pixel is left in the first move's direction
	 * again.
	 */
	private static Contour trace(ByteImage image, byte value, int startX, int startY) {
		Contour contour = new Contour();
		int x = startX;
		int y = startY;
		// The start pixel was reached from the west, which is outside the region.
		int search = 4;
		int firstDirection = -1;
		while (true) {
			int direction = -1;
			// Takes the first neighbour of the value, going clockwise from search. At the start
			// pixel, the west, north-west, north and north-east neighbours come earlier in the
			// scan, so they are outside the region; the first move is therefore east, south-east,
			// south or south-west.
			for (int i = 0; i < 8 && direction < 0; i++) {
				int candidate = (search + i) % 8;
				if (matches(image, value, x + STEP_X[candidate], y + STEP_Y[candidate])) {
					direction = candidate;
				}
			}
			// This happens only at the start, for an isolated pixel. After any move, the pixel
			// just left is a neighbour of the value.
			if (direction < 0) {
				contour.points.add(new ContourPoint(x, y));
				return contour;
			}
			// Leaving the start again in the first move's direction would repeat the walk. The
			// start was already added when the walk came back to it.
			if (x == startX && y == startY && direction == firstDirection) {
				return contour;
			}
			if (firstDirection < 0) {
				firstDirection = direction;
			}
			// Worked step: a move east (0) sets the next search to (0 + 6 - 0) % 8 = 6, which is
			// north of the new pixel, the same pixel as north-east of the old one.
			x += STEP_X[direction];
			y += STEP_Y[direction];
			contour.points.add(new ContourPoint(x, y));
			// The next search starts at the outside pixel checked just before this move's target.
			search = (direction + 6 - direction % 2) % 8;
		}
	}

	private static boolean matches(ByteImage image, byte value, int x, int y) {
		return ImageOps.isInside(image, x, y) && image.getPixel(x, y) == value;
	}

	/** Marks the region of (x, y) as seen, with stack as room for its pixels. */
	private static void fill(ByteImage image, byte value, int x, int y, boolean[] seen, int[] stack) {
		int size = 0;
		stack[size++] = y * image.width + x;
		seen[y * image.width + x] = true;
		while (size > 0) {
			int index = stack[--size];
			for (int i = 0; i < 8; i++) {
				int nextX = index % image.width + STEP_X[i];
				int nextY = index / image.width + STEP_Y[i];
				// matches must come first: an off-image neighbour's index would land in another
				// row or outside the seen array.
				if (matches(image, value, nextX, nextY) && !seen[nextY * image.width + nextX]) {
					seen[nextY * image.width + nextX] = true;
					stack[size++] = nextY * image.width + nextX;
				}
			}
		}
	}
}
