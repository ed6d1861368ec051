/*
 * Near, center or far placement of text within its box.
 */
package com.aspose.barcode.generation;

/**
 * Alignment of text in its layout box.
 */
public enum StringAlignment {
	NEAR, CENTER, FAR
}
