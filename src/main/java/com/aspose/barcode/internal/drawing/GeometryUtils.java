package com.aspose.barcode.internal.drawing;

import android.graphics.Point;
import android.graphics.PointF;

import com.aspose.barcode.internal.geometry.PointUtils;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.structs.PointRecord;
import com.aspose.barcode.internal.structs.ShortPointRecord;
import com.aspose.barcode.internal.structs.RectRecord;
import com.aspose.barcode.internal.system.ArrayHelper;
import com.aspose.barcode.internal.system.MathUtils;

/**
 * Converts values through pixels as the base unit. Unit codes 1, 3, 4, 5 and 6 are the ones
 * labelled in the switches. Any other code, including pixels, passes the value through unchanged.
 */
public class GeometryUtils {
	/**
	 * Convert from pixels to millimeters.
	 *
	 * @param pixels
	 *            Pixels values.
	 * @param resolution
	 *            Resolution (dpi) of the target device.
	 * @return millimeters values.
	 */
	public static int toMillimeters(double pixels, double resolution) {
		// Example: 96 pixels at 96 dpi is 1 inch, so 25.4 mm, which rounds to 25.
		return Operators.castToInt32(MathUtils.round(pixels / resolution * 25.4), 14);
	}

	/**
	 * Convert from base units to millimeters.
	 *
	 * @param x
	 *            source value.
	 * @param sourceResolution
	 *            source resolution (DPI).
	 * @param targetResolution
	 *            target resolution (DPI).
	 * @return scaled value in millimeters.
	 */
	public static int scaleToMillimeters(double x, double sourceResolution, double targetResolution) {
		// Computes round(target / source * x / 10). Example: x = 500 at source 96 and target 192
		// gives 2 * 500 / 10 = 100.
		return Operators.castToInt32(MathUtils.round(targetResolution / sourceResolution * x / 10.0), 14);
	}

	/**
	 * Convert value between units.
	 *
	 * @param value
	 *            value of source units.
	 * @param resolution
	 *            The device of drawing resolution(dpi).
	 * @param sourceUnit
	 *            The source unit.
	 * @param targetUnit
	 *            The target unit.
	 * @return value of target units.
	 */
	public static double convertUnits(double value, double resolution, int sourceUnit, int targetUnit) {
		// The same unit returns the value as given, without a round trip through floating-point
		// division.
		if (sourceUnit == targetUnit) {
			return value;
		}

		// Two steps through pixels. Example: 72 points at 96 dpi becomes 96 px, then 25.4 mm.
		value = toBaseUnit(value, resolution, sourceUnit);
		value = fromBaseUnit(value, resolution, targetUnit);
		return value;
	}

	/**
	 * Convert from source unit to base unit (pixel).
	 *
	 * @param value
	 *            value of source units.
	 * @param resolution
	 *            The device of drawing resolution(dpi).
	 * @param sourceUnit
	 *            The source unit.
	 * @return value of base units.
	 */
	public static double toBaseUnit(double value, double resolution, int sourceUnit) {
		// An unmatched unit code leaves the value as it is. In this double arithmetic a resolution
		// of 0 gives infinity or NaN, not an exception.
		switch (sourceUnit) {
		case 1 /* 1/75 inch */:
			value = value * resolution / 75;
			break;

		case 3 /* point, 1/72 inch */:
			value = value * resolution / 72;
			break;

		case 4 /* inch */:
			value = value * resolution;
			break;

		case 5 /* document, 1/300 inch */:
			value = value * resolution / 300;
			break;

		case 6 /* millimeter */:
			value = value * resolution / 25.4;
			break;
		}

		return value;
	}

	/**
	 * Covert from base unit (pixel) to target unit.
	 *
	 * @param value
	 *            value of base units.
	 * @param resolution
	 *            The device of drawing resolution(dpi).
	 * @param targetUnit
	 *            The target unit.
	 * @return value of target units.
	 */
	public static double fromBaseUnit(double value, double resolution, int targetUnit) {
		switch (targetUnit) {
		case 1 /* 1/75 inch */:
			value = value * 75 / resolution;
			break;

		case 3 /* point, 1/72 inch */:
			value = value * 72 / resolution;
			break;

		case 4 /* inch */:
			value = value / resolution;
			break;

		case 5 /* document, 1/300 inch */:
			value = value * 300 / resolution;
			break;

		case 6 /* millimeter */:
			value = value * 25.4 / resolution;
			break;
		}

		return value;
	}

	/**
	 * Convert {@link PointF} array to int pixels.
	 *
	 * @param points
	 *            Source points.
	 * @return Int pixels.
	 */
	public static Point[] toPoints(PointF[] points) {
		// The result has the same length as the input, one converted point per source point.
		Point[] ipoints = (Point[]) ArrayHelper
				.toJavaArray(ArrayHelper.createInstance(Point.class, points.length));

		for (int i = 0; i < points.length; i++) {
			ipoints[i] = PointUtils.toPoint(points[i]);
		}

		return ipoints;
	}

	/**
	 * Wrap points to painting positions.
	 *
	 * @param points
	 *            Source points.
	 * @return Wrapped painting positions.
	 */
	public static PointRecord[] toWrappedPoints(PointF[] points) {
		// Points are converted to integer pixels before wrapping, so fractional parts are lost
		// here.
		return GeometryUtils.wrapPoints(GeometryUtils.toPoints(points));
	}

	/**
	 * Wrap points to painting positions.
	 *
	 * @param points
	 *            Source points.
	 * @return Wrapped painting positions.
	 */
	public static PointRecord[] wrapPoints(Point[] points) {
		PointRecord[] wraps = new PointRecord[points.length];
		for (int i = 0; i < points.length; i++) {
			wraps[i] = new PointRecord(points[i]);
		}
		return wraps;
	}

	/**
	 * Wrap points to painting positions.
	 *
	 * @param points
	 *            Source points.
	 * @return Wrapped painting positions.
	 */
	public static ShortPointRecord[] wrapPointsAsPointS(Point[] points) {
		ShortPointRecord[] wraps = new ShortPointRecord[points.length];
		for (int i = 0; i < points.length; i++) {
			wraps[i] = new ShortPointRecord(points[i]);
		}
		return wraps;
	}

	/**
	 * Compute bounding box of points.
	 *
	 * @param points
	 *            Wrapped painting positions.
	 * @return Bounding box.
	 */
	public static RectRecord boundingBox(PointRecord[] points) {
		// An empty array gives a default RectRecord instead of failing on points[0].
		if (points.length <= 0)
			return new RectRecord();

		int maxX, minX, maxY, minY;
		// Seeding with the first point lets the loop start at index 1.
		maxX = minX = points[0].column;
		maxY = minY = points[0].row;

		for (int i = 1; i < points.length; i++) {
			PointRecord point = points[i];
			minY = MathUtils.min(minY, point.row);
			minX = MathUtils.min(minX, point.column);
			maxY = MathUtils.max(maxY, point.row);
			maxX = MathUtils.max(maxX, point.column);
		}
		// Arguments are the inclusive corner coordinates (minX, minY, maxX, maxY), not a width and
		// height.
		return new RectRecord(minX, minY, maxX, maxY);
	}

	/**
	 * Compute bounding box of points.
	 *
	 * @param points
	 *            Wrapped painting positions.
	 * @return Bounding box.
	 */
	public static RectRecord boundingBoxOfPointS(ShortPointRecord[] points) {
		if (points.length <= 0)
			return new RectRecord();

		int maxX, minX, maxY, minY;
		maxX = minX = points[0].column;
		maxY = minY = points[0].row;

		for (int i = 1; i < points.length; i++) {
			ShortPointRecord point = points[i];
			minY = MathUtils.min(minY, point.row);
			minX = MathUtils.min(minX, point.column);
			maxY = MathUtils.max(maxY, point.row);
			maxX = MathUtils.max(maxX, point.column);
		}
		return new RectRecord(minX, minY, maxX, maxY);
	}
}
