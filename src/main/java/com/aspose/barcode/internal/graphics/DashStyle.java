/*
 * The dash patterns a Pen can report; SolidPen always reports SOLID.
 */
package com.aspose.barcode.internal.graphics;

/**
 * Dash pattern of a pen.
 */
public enum DashStyle {
	SOLID, DASH, DOT, DASH_DOT, DASH_DOT_DOT
}
