/*
 * Rasterizes a segment with the integer Bresenham algorithm, in all eight directions.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.drawing.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Rasterizes segments.
 */
public final class Lines {
	private Lines() {
	}

	/**
	 * Every pixel of the segment from start to end, both included, in order (Bresenham).
	 */
	public static List<Point> getPoints(Point start, Point end) {
		int dx = Math.abs(end.getX() - start.getX());
		int dy = -Math.abs(end.getY() - start.getY());
		int stepX = start.getX() < end.getX() ? 1 : -1;
		int stepY = start.getY() < end.getY() ? 1 : -1;
		// error tracks the distance from the ideal line: a step in x adds dy, which is negative,
		// and a step in y adds dx. Example: (0, 0) to (3, 1) gives (0, 0), (1, 0), (2, 1), (3, 1).
		int error = dx + dy;
		Point current = start.copy();
		List<Point> points = new ArrayList<Point>(Math.max(dx, -dy) + 1);
		while (true) {
			// Adds a copy, so later offsets of current leave listed points unchanged; start itself
			// is never changed.
			points.add(current.copy());
			// When start equals end, this returns a single point.
			if (current.equals(end)) {
				return points;
			}
			int doubled = 2 * error;
			if (doubled >= dy) {
				error += dy;
				current.offset(stepX, 0);
			}
			if (doubled <= dx) {
				error += dx;
				current.offset(0, stepY);
			}
		}
	}
}
