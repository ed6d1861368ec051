/*
 * The line style a VectorCanvas draws with: colour, width and dash pattern.
 */
package com.aspose.barcode.internal.graphics;

/**
 * Draws lines.
 */
public interface Pen {
	/**
	 * @return the ARGB colour
	 */
	int getColor();

	float getWidth();

	DashStyle getDashStyle();
}
