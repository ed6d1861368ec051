/*
 * Names four integer corners of an image region and gives the side lengths used as sampling sizes.
 * normalize renames the corners by where they lie in the image, while getWidth and getHeight
 * measure the sides as they are currently named.
 */
package com.aspose.barcode.internal.shapes;

import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.processing.GeometryUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Four corners of a region of an image.
 */
public class Quadrangle {
	public Point topLeft;
	public Point topRight;
	public Point bottomLeft;
	public Point bottomRight;

	public Quadrangle() {
		// The default holds four separate new points, none shared.
		this(new Point(), new Point(), new Point(), new Point());
	}

	public Quadrangle(Point topLeft, Point topRight, Point bottomLeft, Point bottomRight) {
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
	}

	/**
	 * @param corners top-left, top-right, bottom-left and bottom-right
	 */
	public Quadrangle(Point[] corners) {
		this(corners[0], corners[1], corners[2], corners[3]);
	}

	/**
	 * The same corners named by where they lie: the two upper ones are the top corners and the two
	 * lower ones the bottom corners, each pair from left to right.
	 */
	public Quadrangle normalize() {
		Point[] corners = {topLeft, topRight, bottomLeft, bottomRight};
		// Sorting by y puts the two upper corners first; Arrays.sort on objects is stable, so
		// corners with equal y keep their current naming order.
		Arrays.sort(corners, Comparator.comparingInt(Point::getY));
		// In each pair the smaller x is the left corner: if the top pair's x values are 30 and 10,
		// top is 1, so corners[1] becomes top-left and corners[0] top-right. The bottom pair uses
		// index 2 or 3, and 5 - bottom gives the other one.
		int top = corners[0].getX() > corners[1].getX() ? 1 : 0;
		int bottom = corners[2].getX() > corners[3].getX() ? 3 : 2;
		return new Quadrangle(corners[top], corners[1 - top], corners[bottom], corners[5 - bottom]);
	}

	/**
	 * The length of the top side, in whole pixels.
	 */
	public int getWidth() {
		// Rounds the distance GeometryUtils gives between the two top corners to the nearest int,
		// so 4.5 gives 5.
		return Math.round(GeometryUtils.distance(topLeft, topRight));
	}

	/**
	 * The length of the left side, in whole pixels.
	 */
	public int getHeight() {
		return Math.round(GeometryUtils.distance(topLeft, bottomLeft));
	}
}
