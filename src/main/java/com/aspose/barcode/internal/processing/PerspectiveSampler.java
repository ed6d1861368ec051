/*
 * sample first solves the eight coefficients that map template coordinates to source coordinates.
 * It then maps the centre of each output pixel through them, so output (x, y) shows the point of
 * quad that matches (x, y) in template. Corners pair up by index, so template and quad must list
 * them in the same order.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.PointF;
import com.aspose.barcode.internal.geometry.Size;
import com.aspose.barcode.internal.imageops.ImageOps;
import com.aspose.barcode.internal.imaging.ByteImage;

/**
 * Samples a quadrilateral of an image into an image of its own, through the perspective
 * transform that takes the template's corners to the quadrilateral's.
 */
public final class PerspectiveSampler {
	private PerspectiveSampler() {
	}

	/**
	 * Each output pixel takes the source pixel under its centre, or background where that lies
	 * outside the source.
	 */
	public static ByteImage sample(ByteImage image, Size size, QuadF template, QuadF quad, byte background) {
		double[] h = solveTransform(template.corners, quad.corners);
		ByteImage result = new ByteImage(size.getWidth(), size.getHeight());
		for (int y = 0; y < result.height; y++) {
			for (int x = 0; x < result.width; x++) {
				double u = x + 0.5;
				double v = y + 0.5;
				// The projective divide, with the ninth coefficient fixed at 1. Example: a
				// template square of side 10 and a quad of side 20 at the same origin give h[0] =
				// h[4] = 2 and the rest 0, so output (3, 4), centre (3.5, 4.5), reads source (7,
				// 9).
				double w = h[6] * u + h[7] * v + 1;
				// floor rather than a cast, so a centre that maps to -0.5 lands at -1 and gets the
				// background.
				int sourceX = (int) Math.floor((h[0] * u + h[1] * v + h[2]) / w);
				int sourceY = (int) Math.floor((h[3] * u + h[4] * v + h[5]) / w);
				result.setPixel(x, y, ImageOps.isInside(image, sourceX, sourceY) ? image.getPixel(sourceX, sourceY) : background);
			}
		}
		return result;
	}

	/**
	 * The eight coefficients of the transform from each from-corner to its to-corner, by Gaussian
	 * elimination.
	 */
	private static double[] solveTransform(PointF[] from, PointF[] to) {
		// Two equations per corner pair, from X (h6 x + h7 y + 1) = h0 x + h1 y + h2 and the same
		// form for Y. Each row holds eight coefficients and then the right-hand side.
		double[][] rows = new double[8][9];
		for (int i = 0; i < 4; i++) {
			double x = from[i].x;
			double y = from[i].y;
			rows[2 * i] = new double[]{x, y, 1, 0, 0, 0, -x * to[i].x, -y * to[i].x, to[i].x};
			rows[2 * i + 1] = new double[]{0, 0, 0, x, y, 1, -x * to[i].y, -y * to[i].y, to[i].y};
		}
		for (int column = 0; column < 8; column++) {
			// Partial pivoting: the row with the largest entry in this column, among the rows not
			// yet used, moves to the diagonal.
			int pivot = column;
			for (int row = column + 1; row < 8; row++) {
				if (Math.abs(rows[row][column]) > Math.abs(rows[pivot][column])) {
					pivot = row;
				}
			}
			double[] swap = rows[column];
			rows[column] = rows[pivot];
			rows[pivot] = swap;
			for (int row = 0; row < 8; row++) {
				if (row != column) {
					double factor = rows[row][column] / rows[column][column];
					// Gauss-Jordan elimination clears this column in every other row, above and
					// below, so the matrix ends diagonal. k starts at column because the pivot row
					// is already zero to its left.
					for (int k = column; k < 9; k++) {
						rows[row][k] -= factor * rows[column][k];
					}
				}
			}
		}
		double[] coefficients = new double[8];
		for (int i = 0; i < 8; i++) {
			// Each row now reads diagonal times coefficient equals right-hand side.
			coefficients[i] = rows[i][8] / rows[i][i];
		}
		return coefficients;
	}
}
