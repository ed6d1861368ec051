/*
 * Border dash patterns; BorderParameters starts with SOLID.
 */
package com.aspose.barcode.generation;

/**
 * Dash pattern of the image border.
 */
public enum BorderDashStyle {
	SOLID, DASH, DOT, DASH_DOT, DASH_DOT_DOT
}
