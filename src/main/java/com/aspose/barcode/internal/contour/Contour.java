/*
 * Holds one region's outer border as an ordered list of contour points, which callers fill through
 * the public list.
 */
package com.aspose.barcode.internal.contour;

import com.aspose.barcode.internal.geometry.ContourPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer border of one connected region, pixel by pixel in tracing order.
 */
public class Contour {
	public final List<ContourPoint> points = new ArrayList<ContourPoint>();
}
