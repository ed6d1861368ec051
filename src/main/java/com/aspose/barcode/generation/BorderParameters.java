/*
 * Holds the image border's colour, dash style, visibility and width, starting as black, SOLID and
 * hidden.
 */
package com.aspose.barcode.generation;

import android.graphics.Color;

/**
 * The border of the image.
 */
public class BorderParameters {
	private int color = Color.BLACK;
	private BorderDashStyle dashStyle = BorderDashStyle.SOLID;
	/**
	 * False by default, so the border is off until it is switched on.
	 */
	private boolean visible;
	private final Dimension width = new Dimension();

	public int getColor() {
		return color;
	}

	public void setColor(int value) {
		color = value;
	}

	public BorderDashStyle getDashStyle() {
		return dashStyle;
	}

	public void setDashStyle(BorderDashStyle value) {
		dashStyle = value;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean value) {
		visible = value;
	}

	public Dimension getWidth() {
		return width;
	}
}
