/*
 * A mutable set of flags, two alignments and character ranges, read by TextRenderer.render. A new
 * instance has no flags, near alignment on both axes and no ranges, so render returns an empty
 * array of boxes until ranges are set.
 */
package com.aspose.barcode.internal.graphics;

import com.aspose.barcode.generation.StringAlignment;

/**
 * How TextRenderer lays text out. Flags: 0x800 trailing spaces are measured, 0x1000 no wrapping,
 * 0x4000 no clipping.
 */
public class RenderOptions {
	private int flags = 0;
	private StringAlignment horizontal = StringAlignment.NEAR;
	private StringAlignment vertical = StringAlignment.NEAR;
	private CharRange[] ranges = new CharRange[0];

	public static RenderOptions create() {
		return new RenderOptions();
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int value) {
		flags = value;
	}

	public StringAlignment getHorizontal() {
		return horizontal;
	}

	public void setHorizontal(StringAlignment value) {
		horizontal = value;
	}

	public StringAlignment getVertical() {
		return vertical;
	}

	public void setVertical(StringAlignment value) {
		vertical = value;
	}

	public CharRange[] getRanges() {
		return ranges;
	}

	/**
	 * @param value the ranges that render gives a box for
	 */
	public void setRanges(CharRange[] value) {
		// The array is stored as given.
		ranges = value;
	}
}
