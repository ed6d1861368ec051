/*
 * Multiplies row-major 3 x 3 double matrices; only the top-left 3 x 3 of each argument is read.
 */
package com.aspose.barcode.internal.math;

/**
 * Operations on 3 x 3 matrices.
 */
public final class MatrixOps {
	private MatrixOps() {
	}

	/**
	 * @return the product a × b
	 */
	public static double[][] multiply(double[][] a, double[][] b) {
		double[][] result = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				for (int k = 0; k < 3; k++) {
					// Sums into the new array, which Java fills with zeros.
					result[i][j] += a[i][k] * b[k][j];
				}
			}
		}
		return result;
	}
}
