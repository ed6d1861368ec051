/*
 * Static helpers for type tests and for number conversions by truncation, unsigned
 * reinterpretation and round-half-even.
 */
package com.aspose.barcode.internal.lang;

/**
 * Type tests and numeric conversions of the ported code. The int argument of a conversion is the
 * type code of the source value: 6 byte, 9 int, 10 unsigned int, 13 float, 14 double.
 */
public final class Operators {
	private Operators() {
	}

	/**
	 * Gives the value as the given type, or null when it is of another type.
	 */
	public static <T> T as(Object value, Class<T> type) {
		// A null value gives null, because isInstance is false for null.
		return type.isInstance(value) ? type.cast(value) : null;
	}

	/**
	 * Gives the value as the given type; another type throws ClassCastException.
	 */
	public static <T> T cast(Object value, Class<T> type) {
		return type.cast(value);
	}

	/**
	 * Truncates toward zero. A byte source is read unsigned, e.g. (byte) -1 gives 255.
	 */
	public static int castToInt32(double value, int typeCode) {
		// The (int) cast truncates, gives 0 for NaN and clamps values outside the int range.
		// Example: 3.9 gives 3 and -3.9 gives -3.
		return 6 == typeCode ? (int) value & 0xFF : (int) value;
	}

	/**
	 * Gives the low 32 bits as an unsigned value, e.g. -1 gives 0xFFFFFFFF.
	 */
	public static long castToUInt32(double value, int typeCode) {
		// The double is first truncated to a long. Example: 4294967296.0 gives 0.
		return (long) value & 0xFFFFFFFFL;
	}

	/**
	 * Rounds to the nearest int, halves to even: 2.5 gives 2 and 3.5 gives 4.
	 */
	public static int convert(double value, int typeCode) {
		// Math.rint gives a double, and the cast then clamps values outside the int range; -2.5
		// gives -2.
		return (int) Math.rint(value);
	}
}
