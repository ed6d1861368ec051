/*
 * Functions of integer points that change none of their arguments; intersect rounds its result to
 * a pixel.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.Point;

/**
 * Distances, angles and intersections of pixel points.
 */
public final class GeometryUtils {
	private GeometryUtils() {
	}

	public static double pointDistance(Point a, Point b) {
		return Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());
	}

	public static float distance(Point a, Point b) {
		return (float) pointDistance(a, b);
	}

	/**
	 * The angle at vertex between the rays to first and second, in radians from 0 to pi.
	 */
	public static double angle(Point vertex, Point first, Point second) {
		double x1 = first.getX() - vertex.getX();
		double y1 = first.getY() - vertex.getY();
		double x2 = second.getX() - vertex.getX();
		double y2 = second.getY() - vertex.getY();
		// atan2 of the absolute cross product and the dot product gives the unsigned angle.
		// Example: rays from the origin to (1, 0) and (0, 1) give pi / 2; a ray of zero length
		// gives 0.
		return Math.abs(Math.atan2(x1 * y2 - y1 * x2, x1 * x2 + y1 * y2));
	}

	/**
	 * Where the line through a1 and a2 crosses the line through b1 and b2, rounded to a pixel;
	 * null for parallel lines.
	 */
	public static LineIntersection intersect(Point a1, Point a2, Point b1, Point b2) {
		double ax = a2.getX() - a1.getX();
		double ay = a2.getY() - a1.getY();
		double bx = b2.getX() - b1.getX();
		double by = b2.getY() - b1.getY();
		// Zero when the directions are parallel, and also when a1 equals a2 or b1 equals b2.
		double denominator = ax * by - ay * bx;
		if (denominator == 0) {
			return null;
		}
		// t places the crossing at a1 + t * (a2 - a1) and may lie outside 0 to 1, so the point can
		// be beyond both segments. Example: (0, 0)-(2, 2) and (0, 2)-(2, 0) give denominator -8, t
		// 0.5 and the point (1, 1).
		double t = ((b1.getX() - a1.getX()) * by - (b1.getY() - a1.getY()) * bx) / denominator;
		// Math.round rounds halves up, unlike Operators.convert.
		return new LineIntersection(new Point((int) Math.round(a1.getX() + t * ax), (int) Math.round(a1.getY() + t * ay)));
	}
}
