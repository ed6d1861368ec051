/*
 * The anti-aliasing choices a VectorCanvas reports through getAntiAliasing.
 */
package com.aspose.barcode.internal.graphics;

/**
 * Anti-aliasing of drawn shapes and text.
 */
public enum AntiAliasingMode {
	DEFAULT, ANTI_ALIAS
}
