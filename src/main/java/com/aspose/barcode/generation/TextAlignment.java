/*
 * Caption alignment values; CaptionParameters starts with LEFT.
 */
package com.aspose.barcode.generation;

/**
 * Horizontal alignment of a caption.
 */
public enum TextAlignment {
	LEFT, CENTER, RIGHT
}
