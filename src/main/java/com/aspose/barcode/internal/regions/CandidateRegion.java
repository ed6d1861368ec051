/*
 * Stores one candidate rectangle as four public edge coordinates, plus a multiple-codes flag and a
 * rotation angle that other code sets after construction; size and area both use right minus left
 * by bottom minus top.
 */
package com.aspose.barcode.internal.regions;

import com.aspose.barcode.internal.geometry.Size;

/**
 * A rectangle of the image that may hold a symbol, from left to right and top to bottom, and the
 * rotation found for it in degrees.
 */
public class CandidateRegion {
	public int left;
	public int top;
	public int right;
	public int bottom;
	public boolean isMultipleCodes;
	private int rotationAngle;

	public CandidateRegion(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public Size getSize() {
		// The edges are subtracted without adding one, so left 10 and right 30 give width 20.
		return new Size(right - left, bottom - top);
	}

	public float getArea() {
		// Casting before multiplying makes the product a float, so large regions cannot overflow
		// int.
		return (float) (right - left) * (bottom - top);
	}

	public int getRotationAngle() {
		return rotationAngle;
	}

	public void setRotationAngle(int rotationAngle) {
		this.rotationAngle = rotationAngle;
	}
}
