package com.aspose.barcode.internal.graphics;

/**
 * Fills areas.
 */
public interface Brush {
	/**
	 * @return the ARGB colour
	 */
	int getColor();
}
