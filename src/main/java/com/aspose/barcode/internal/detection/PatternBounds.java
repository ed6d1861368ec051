/*
 * Holds the integer box of a located pattern and its eight extreme points as public, mutable
 * fields. Each point starts as its own Point at (0, 0), so a caller can fill it in place with
 * setX, setY or copyTo.
 */
package com.aspose.barcode.internal.detection;

import com.aspose.barcode.internal.drawing.Point;

/**
 * The bounds of a located pattern and its extreme points: two on each side, e.g. leftUpper and
 * leftLower are the upper and lower ends of its leftmost pixels.
 */
public class PatternBounds {
	public int minX;
	public int maxX;
	public int minY;
	public int maxY;
	public Point leftUpper = new Point();
	public Point leftLower = new Point();
	public Point rightUpper = new Point();
	public Point rightLower = new Point();
	public Point topLeft = new Point();
	public Point topRight = new Point();
	public Point bottomLeft = new Point();
	public Point bottomRight = new Point();
}
