/*
 * Image sizing choices; BaseGenerationParameters starts with NONE.
 */
package com.aspose.barcode.generation;

/**
 * How the image size follows the barcode: not at all, or by scaling it.
 */
public enum AutoSizeMode {
	NONE, NEAREST, INTERPOLATION
}
