/*
 * Settings for one caption, used twice by BaseGenerationParameters: alignment, text, colour,
 * visibility and wrapping, plus font and padding objects handed out live.
 */
package com.aspose.barcode.generation;

import android.graphics.Color;

/**
 * A caption above or below the barcode.
 */
public class CaptionParameters {
	private TextAlignment alignment = TextAlignment.LEFT;
	private final Font font = new Font();
	private final Padding padding = new Padding();
	/**
	 * Starts as an empty string rather than null, so getText returns null only if null was set.
	 */
	private String text = "";
	private int textColor = Color.BLACK;
	/**
	 * Captions start hidden; visibility is a separate switch that setting the text does not
	 * change.
	 */
	private boolean visible;
	private boolean noWrap;

	public TextAlignment getAlignment() {
		return alignment;
	}

	public void setAlignment(TextAlignment value) {
		alignment = value;
	}

	public Font getFont() {
		return font;
	}

	public Padding getPadding() {
		return padding;
	}

	public String getText() {
		return text;
	}

	public void setText(String value) {
		text = value;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int value) {
		textColor = value;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean value) {
		visible = value;
	}

	public boolean getNoWrap() {
		return noWrap;
	}

	public void setNoWrap(boolean value) {
		noWrap = value;
	}
}
