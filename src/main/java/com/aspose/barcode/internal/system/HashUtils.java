/*
 * Gives hash codes and equality for primitive values by delegating to the boxed types' static
 * methods, so results match the hashCode of Integer, Long, Boolean, Float and Double.
 */
package com.aspose.barcode.internal.system;

/**
 * Hash codes and equality of primitive values.
 */
public final class HashUtils {
	private HashUtils() {
	}

	public static int hash(int value) {
		return Integer.hashCode(value);
	}

	public static int hash(long value) {
		return Long.hashCode(value);
	}

	public static int hash(boolean value) {
		return Boolean.hashCode(value);
	}

	public static int hash(float value) {
		// Float.hashCode hashes the bit pattern, so 0.0f and -0.0f hash differently while every
		// NaN hashes alike.
		return Float.hashCode(value);
	}

	public static int hash(double value) {
		return Double.hashCode(value);
	}

	public static boolean areEqual(int a, int b) {
		return a == b;
	}

	public static boolean areEqual(boolean a, boolean b) {
		return a == b;
	}
}
