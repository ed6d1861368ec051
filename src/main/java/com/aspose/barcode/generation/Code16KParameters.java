/*
 * Holds the Code 16K aspect ratio and the left and right quiet zone coefficients as plain values
 * that start at 0.
 */
package com.aspose.barcode.generation;

/**
 * The Code 16K aspect ratio and quiet zone coefficients.
 */
public class Code16KParameters {
	private float aspectRatio;
	/**
	 * The coefficients are ints, unlike the float aspect ratio.
	 */
	private int quietZoneLeftCoef;
	private int quietZoneRightCoef;

	public float getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(float value) {
		aspectRatio = value;
	}

	public int getQuietZoneLeftCoef() {
		return quietZoneLeftCoef;
	}

	public void setQuietZoneLeftCoef(int value) {
		quietZoneLeftCoef = value;
	}

	public int getQuietZoneRightCoef() {
		return quietZoneRightCoef;
	}

	public void setQuietZoneRightCoef(int value) {
		quietZoneRightCoef = value;
	}
}
