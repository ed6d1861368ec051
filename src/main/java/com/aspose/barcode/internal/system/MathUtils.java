/*
 * Forwards each math call to java.lang.Math, with overloads for int, float and double, so
 * java.lang.Math's rules hold unchanged.
 */
package com.aspose.barcode.internal.system;

/**
 * Math functions of the ported code.
 */
public final class MathUtils {
	private MathUtils() {
	}

	public static int abs(int value) {
		// Math.abs(Integer.MIN_VALUE) is still negative, since its positive value does not fit in
		// an int.
		return Math.abs(value);
	}

	public static float abs(float value) {
		return Math.abs(value);
	}

	public static double abs(double value) {
		return Math.abs(value);
	}

	public static float fabs(float value) {
		// Same result as abs for a float.
		return Math.abs(value);
	}

	/**
	 * -1, 0 or 1 by the sign of the value.
	 */
	public static int sign(float value) {
		// Math.signum keeps NaN and casting NaN to int gives 0, so NaN yields 0.
		return (int) Math.signum(value);
	}

	public static double sqrt(double value) {
		return Math.sqrt(value);
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}

	public static float min(float a, float b) {
		// Math.min returns NaN if either argument is NaN, and treats -0.0f as smaller than 0.0f.
		return Math.min(a, b);
	}

	public static double min(double a, double b) {
		return Math.min(a, b);
	}

	public static int max(int a, int b) {
		return Math.max(a, b);
	}

	public static float max(float a, float b) {
		return Math.max(a, b);
	}

	public static double max(double a, double b) {
		return Math.max(a, b);
	}

	/**
	 * Rounds halves to even: 0.5 gives 0 and 1.5 gives 2.
	 */
	public static double round(double value) {
		return Math.rint(value);
	}

	public static double sin(double radians) {
		// Angles are in radians, so sin(Math.PI / 2) gives 1.
		return Math.sin(radians);
	}

	public static double cos(double radians) {
		return Math.cos(radians);
	}
}
