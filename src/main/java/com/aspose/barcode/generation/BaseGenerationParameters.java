/*
 * Root of the settings tree that ParametersXml writes and reads. It holds the image-level values
 * (background, resolution, rotation, auto size) and the nested barcode, border, caption and size
 * objects. Each nested object is created once and handed out live by its getter.
 */
package com.aspose.barcode.generation;

import android.graphics.Color;

/**
 * The parameters of a barcode image that the XML part writes and reads back.
 */
public class BaseGenerationParameters {
	/**
	 * Starts white, as an Android ARGB colour int.
	 */
	private int backColor = Color.WHITE;
	private final BarcodeParameters barcode = new BarcodeParameters();
	private final BorderParameters border = new BorderParameters();
	/**
	 * Above and below are separate objects, so setting one caption's text leaves the other
	 * unchanged.
	 */
	private final CaptionParameters captionAbove = new CaptionParameters();
	private final CaptionParameters captionBelow = new CaptionParameters();
	/**
	 * 0 until set; the setter checks no range.
	 */
	private float resolution;
	private float rotationAngle;
	private AutoSizeMode autoSizeMode = AutoSizeMode.NONE;
	private final Dimension imageHeight = new Dimension();
	private final Dimension imageWidth = new Dimension();

	public int getBackColor() {
		return backColor;
	}

	public void setBackColor(int value) {
		backColor = value;
	}

	public BarcodeParameters getBarcode() {
		return barcode;
	}

	public BorderParameters getBorder() {
		return border;
	}

	public CaptionParameters getCaptionAbove() {
		return captionAbove;
	}

	public CaptionParameters getCaptionBelow() {
		return captionBelow;
	}

	public float getResolution() {
		return resolution;
	}

	public void setResolution(float value) {
		resolution = value;
	}

	public float getRotationAngle() {
		return rotationAngle;
	}

	public void setRotationAngle(float value) {
		rotationAngle = value;
	}

	public AutoSizeMode getAutoSizeMode() {
		return autoSizeMode;
	}

	public void setAutoSizeMode(AutoSizeMode value) {
		autoSizeMode = value;
	}

	public Dimension getImageHeight() {
		return imageHeight;
	}

	public Dimension getImageWidth() {
		return imageWidth;
	}
}
