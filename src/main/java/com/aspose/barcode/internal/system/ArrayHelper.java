/*
 * Wraps arrays handled through reflection, so code can create, copy and measure arrays whose
 * element type and rank are known only at run time. All the work goes through
 * java.lang.reflect.Array and System.arraycopy.
 */
package com.aspose.barcode.internal.system;

import java.lang.reflect.Array;

/**
 * Array helpers of the ported code. An instance wraps one array of any rank.
 */
public final class ArrayHelper {
	private final Object array;

	private ArrayHelper(Object array) {
		this.array = array;
	}

	/**
	 * Creates a new array of the given element type and length.
	 */
	public static Object createInstance(Class<?> type, int length) {
		// For a primitive class such as int.class this gives an int[] of zeros, otherwise an array
		// of nulls.
		return Array.newInstance(type, length);
	}

	public static Object toJavaArray(Object array) {
		return array;
	}

	public static ArrayHelper wrap(Object array) {
		return new ArrayHelper(array);
	}

	/**
	 * Copies the first count elements of source to the start of target.
	 */
	public static void copy(ArrayHelper source, ArrayHelper target, int count) {
		// System.arraycopy throws when count exceeds either array or the element types do not fit,
		// so count must not exceed the shorter length.
		System.arraycopy(source.array, 0, target.array, 0, count);
	}

	/**
	 * Copies an array of the given rank, the nested arrays included.
	 */
	public static ArrayHelper copy(Object array, int rank) {
		int length = Array.getLength(array);
		// The copy keeps the component type, so a copy of a String[][] is again a String[][].
		Object result = Array.newInstance(array.getClass().getComponentType(), length);
		for (int i = 0; i < length; i++) {
			Object item = Array.get(array, i);
			// At rank 1 the items themselves are stored, so nested arrays are shared. Copying an
			// int[][] with rank 2 makes new inner arrays, while rank 1 makes a new outer array
			// holding the same inner arrays.
			Array.set(result, i, 1 < rank ? copy(item, rank - 1).array : item);
		}
		return new ArrayHelper(result);
	}

	public Object getArray() {
		return array;
	}

	/**
	 * Gives the length of the given dimension, e.g. 1 gives the length of the first nested array.
	 */
	public int getDimension(int dimension) {
		Object item = array;
		for (int i = 0; i < dimension; i++) {
			// Each level reads its first element, so getDimension(1) on a 3 by 5 array gives 5. An
			// empty array along the way throws ArrayIndexOutOfBoundsException, and a ragged array
			// reports only its first row.
			item = Array.get(item, 0);
		}
		return Array.getLength(item);
	}
}
