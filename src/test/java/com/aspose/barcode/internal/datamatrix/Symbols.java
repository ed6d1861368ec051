/*
 * Draws synthetic DataMatrix-like symbols from a seed and gives tests what they need to judge a
 * detector against them. That means the module pattern, the true corner pixels, the share of
 * modules a sampled image gets right, and a corner-matching assertion. draw and corners use the
 * same rotation about the symbol's centre, so the corners follow the drawn symbol at any angle.
 */
package com.aspose.barcode.internal.datamatrix;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.shapes.Quadrangle;

import java.util.Random;

import static org.junit.Assert.assertTrue;

/**
 * Grey images of DataMatrix-like symbols of 12 by 12 modules: a solid finder on the left and bottom,
 * alternating timing modules on the top and right, and random data modules inside. A symbol is
 * turned clockwise by some degrees about its centre.
 */
final class Symbols {
	static final int MODULES = 12;

	private Symbols() {
	}

	/** Which modules are dark, row 0 at the top, for the seed's data. */
	static boolean[][] modules(long seed) {
		Random data = new Random(seed);
		boolean[][] dark = new boolean[MODULES][MODULES];
		for (int row = 0; row < MODULES; row++) {
			for (int column = 0; column < MODULES; column++) {
				int last = MODULES - 1;
				// Column 0 and the last row are the finder, which short-circuits first, so data
				// come only for rows 1..10 and columns 1..10. That is 100 values in row-major
				// order. The top-right module is always light.
				boolean timing = row == 0 ? column % 2 == 0 : (last - row) % 2 == 0;
				boolean inside = row > 0 && column < last;
				dark[row][column] = column == 0 || row == last || (inside ? data.nextBoolean() : timing);
			}
		}
		return dark;
	}

	/** An image of side pixels, light, with the symbol's top-left corner at (left, top) before turning. */
	static ByteImage draw(int side, int moduleSize, int left, int top, double degrees, long seed) {
		boolean[][] dark = modules(seed);
		double half = MODULES * moduleSize / 2.0;
		double cos = Math.cos(Math.toRadians(degrees));
		double sin = Math.sin(Math.toRadians(degrees));
		ByteImage image = new ByteImage(side, side);
		for (int y = 0; y < side; y++) {
			for (int x = 0; x < side; x++) {
				// The pixel centre, taken relative to the symbol centre, is turned back by the
				// angle to find its upright module. At 0 degrees with 10-pixel modules and left
				// 40, x 45 gives dx -54.5 and column floor(5.5 / 10) = 0.
				double dx = x + 0.5 - left - half;
				double dy = y + 0.5 - top - half;
				int column = (int) Math.floor((dx * cos + dy * sin + half) / moduleSize);
				int row = (int) Math.floor((dy * cos - dx * sin + half) / moduleSize);
				boolean inside = column >= 0 && row >= 0 && column < MODULES && row < MODULES;
				image.setPixel(x, y, inside && dark[row][column] ? (byte) 20 : (byte) 230);
			}
		}
		return image;
	}

	/** The symbol's corner pixels, clockwise from its top-left one before turning. */
	static Point[] corners(int moduleSize, int left, int top, double degrees) {
		double half = MODULES * moduleSize / 2.0;
		double cos = Math.cos(Math.toRadians(degrees));
		double sin = Math.sin(Math.toRadians(degrees));
		int[][] signs = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}};
		Point[] corners = new Point[4];
		for (int i = 0; i < 4; i++) {
			// half - 0.5 reaches the centre of the outermost pixel. With 10-pixel modules at 40, x
			// runs from 40.5 to 159.5, floored to 40 and 159.
			double u = signs[i][0] * (half - 0.5);
			double v = signs[i][1] * (half - 0.5);
			corners[i] = new Point((int) Math.floor(left + half + u * cos - v * sin), (int) Math.floor(top + half + u * sin + v * cos));
		}
		return corners;
	}

	/** The share of modules that the upright sampled image shows as they were drawn. */
	static double matchingModules(ByteImage sampled, long seed) {
		boolean[][] dark = modules(seed);
		int matching = 0;
		for (int row = 0; row < MODULES; row++) {
			for (int column = 0; column < MODULES; column++) {
				// Samples each module's centre; & 255 reads the signed byte as 0..255 before the
				// 128 threshold.
				int x = (int) ((column + 0.5) * sampled.width / MODULES);
				int y = (int) ((row + 0.5) * sampled.height / MODULES);
				if (((sampled.getPixel(x, y) & 255) < 128) == dark[row][column]) {
					matching++;
				}
			}
		}
		return matching / (double) (MODULES * MODULES);
	}

	/** Each corner of the region lies within tolerance pixels of a different corner of the symbol. */
	static void assertOnCorners(Quadrangle region, Point[] corners, int tolerance) {
		boolean[] used = new boolean[4];
		// Each region corner claims the first unused symbol corner within tolerance. The region
		// may be turned any way, but two of its corners cannot share one symbol corner.
		for (Point point : new Point[]{region.topLeft, region.topRight, region.bottomLeft, region.bottomRight}) {
			boolean found = false;
			for (int i = 0; i < 4 && !found; i++) {
				found = !used[i] && Math.abs(point.getX() - corners[i].getX()) <= tolerance && Math.abs(point.getY() - corners[i].getY()) <= tolerance;
				used[i] = used[i] || found;
			}
			assertTrue("corner (" + point.getX() + ", " + point.getY() + ")", found);
		}
	}
}
