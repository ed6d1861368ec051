/*
 * Holds a width and height. The constructor sets them through setSize, which replaces both at
 * once.
 */
package com.aspose.barcode.internal.graphics;

/**
 * The surface text is measured for.
 */
public class Surface {
	private int width;
	private int height;

	public Surface(int width, int height) {
		setSize(width, height);
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
