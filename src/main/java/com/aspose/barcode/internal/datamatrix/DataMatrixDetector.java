/*
 * Screens rectangular candidate regions of a grayscale image for two dark arms meeting at a right
 * angle, and records which of four orientations (0, 90, 180 or 270) fits best. filterCandidates
 * sets each region's multiple-codes flag, which loosens the length and angle thresholds, then
 * passes the region to checkCandidate, which runs the four matchRotation methods. Each matcher
 * scans diagonally inward from one region corner to the first dark pixel. It then follows the
 * border three times with traceEdge to reach the corner and the two arm ends. Last, it checks arm
 * lengths against the region size, right-angle geometry, the angle in degrees and the proportion
 * of the two arms. traceEdge steps pixel by pixel through movePoint and calls searchTrail to jump
 * gaps, counting long jumps in a shared one-element array that the matchers read afterwards.
 */
package com.aspose.barcode.internal.datamatrix;

import com.aspose.barcode.barcoderecognition.BarCodeRecognitionException;
import com.aspose.barcode.internal.collections.OrderedDictionary;
import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.processing.GeometryUtils;
import com.aspose.barcode.internal.imageops.ImageOps;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.monitoring.ProcessMonitor;
import com.aspose.barcode.internal.pixels.PixelCollection;
import com.aspose.barcode.internal.regions.CandidateRegion;
import com.aspose.barcode.internal.tracing.EdgeAdjuster;
import com.aspose.barcode.internal.common.Pair;
import com.aspose.barcode.internal.tuples.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static and no state is kept between calls; the only things written are the
 * multiple-codes flag and rotation angle of the CandidateRegion objects passed in, plus the Point
 * objects handed to traceEdge.
 */
public class DataMatrixDetector {
    /**
     * Allowed deviation in degrees from 90 for the corner angle when the region is not close to
     * square (see isAngleAcceptable).
     */
    private static final float STRAIGHT_ANGLE_TOLERANCE = 1.75f;
    /**
     * Wider allowed deviation in degrees, used when the region's width and height nearly match.
     */
    private static final float SKEWED_ANGLE_TOLERANCE = 5.72f;
    /**
     * Lower bound for the hypotenuse ratio in Geometry.isRightCorner; the upper bound is 2 minus
     * this, so the accepted band is 0.95 to 1.05.
     */
    private static final float SQUARE_RATIO_MIN = 0.95f;
    /**
     * Fraction of region height or width that an arm must reach in single-code mode; multiple-code
     * mode uses about 0.85 instead.
     */
    private static final float SIDE_RATIO_LIMIT = 0.9f;
    private static final float MODULE_RATIO_MIN = 0.94f;
    private static final int EDGE_SAMPLE_COUNT = 5;

    /**
     * Returns a new list holding the accepted regions in input order; an empty input gives an
     * empty list. Rejected regions are dropped from the result but keep the flag written here, and
     * accepted ones also carry the rotation angle chosen by checkCandidate.
     */
    public static List<CandidateRegion> filterCandidates(List<CandidateRegion> rectangles, ByteImage src,
            boolean isMultipleCodes, ProcessMonitor monitor) {
        List<CandidateRegion> accepted = new ArrayList(rectangles.size());
        for (int i = 0; i < rectangles.size(); i++) {
            monitor.check(true);
            // Must be set before the check, because isWidthSufficient, isHeightSufficient and
            // isAngleAcceptable all read this flag.
            rectangles.get(i).isMultipleCodes = isMultipleCodes;
            if (checkCandidate(rectangles.get(i), src, monitor)) {
                accepted.add(rectangles.get(i));
            }
        }
        return accepted;
    }

    // Direction codes are the 8 neighbours: 1 2 3 above, 4 and 5 left/right, 6 7 8 below.
    private static Pair<Boolean, Point> movePoint(int direction, Point point, ByteImage bitmap) {
        // Returns the neighbour in the given direction together with whether it is dark, meaning
        // inside the image with luminance below 128, so 128 itself counts as light. Codes outside
        // 1 to 8 throw. Example: direction 3 from (10, 20) gives (11, 19).
        int offsetX = 0;
        int offsetY = 0;

        switch (direction) {
            case 1:
                offsetX = offsetX - 1;
                offsetY = offsetY - 1;
                break;
            case 2:
                offsetY--;
                break;
            case 3:
                offsetX++;
                offsetY--;
                break;
            case 4:
                offsetX = offsetX - 1;
                break;
            case 5:
                offsetX++;
                break;
            case 6:
                offsetX = offsetX - 1;
                offsetY++;
                break;
            case 7:
                offsetY++;
                break;
            case 8:
                offsetX++;
                offsetY++;
                break;
            default:
                throw new BarCodeRecognitionException("DataMatrix recognition - move point is not defined.");
        }
        Point result = new Point(point.getX() + offsetX, point.getY() + offsetY);
        // Masking with 255 reads the luminance as an unsigned value from 0 to 255 before
        // comparing.
        boolean isDark = ImageOps.isInside(bitmap, result) && (255 & bitmap.getLuminance(result)) < 128;
        return new Pair(isDark, result);
    }

    // Walks diagonally from a corner of the region until the first dark pixel (at most 50 steps).
    private static Pair<Boolean, Point> scanEdge(CandidateRegion rectangle, int direction, ByteImage bitmap) {
        // Each allowed code pairs a region corner with the diagonal pointing into the region: 1
        // starts at right/bottom going up-left, 3 at left/bottom going up-right, 6 at right/top
        // going down-left, 8 at left/top going down-right. Any other code throws.
        int offsetX = 0;
        int offsetY = 0;
        int startX, startY;

        switch (direction) {
            case 1:
                startX = rectangle.right;
                startY = rectangle.bottom;
                offsetX = offsetX - 1;
                offsetY = offsetY - 1;
                break;
            case 3:
                startX = rectangle.left;
                startY = rectangle.bottom;
                offsetX++;
                offsetY--;
                break;
            case 6:
                startX = rectangle.right;
                startY = rectangle.top;
                offsetX = offsetX - 1;
                offsetY++;
                break;
            case 8:
                startX = rectangle.left;
                startY = rectangle.top;
                offsetX++;
                offsetY++;
                break;
            default:
                throw new BarCodeRecognitionException("DataMatrix recognition - unexpected point move direction.");
        }

        Point current = new Point(startX, startY);
        int steps = 0;

        // This test reads getPixel rather than getLuminance, and it continues only while the value
        // is above 128, so a pixel of exactly 128 also ends the walk.
        while (steps < 50 && ImageOps.isInside(bitmap, current)
                && (255 & bitmap.getPixel(current)) > 128) {
            current.setX(current.getX() + offsetX);
            current.setY(current.getY() + offsetY);
            steps++;
        }

        // Any stop inside the image before 50 steps counts as found, and current is the pixel
        // where the scan stopped.
        boolean found = steps < 50 && ImageOps.isInside(bitmap, current);
        // A false flag makes the calling matcher return null at once; the point returned is the
        // last one tried.
        return new Pair(found, current);
    }

    // Tries to bridge a gap by jumping ahead from one of the last traced points.
    private static Pair<Boolean, Point> searchTrail(int direction,
            OrderedDictionary<Point, Integer> path,
            ByteImage bitmap, int[] cornersFound) {

        // Code 0 forbids jumping, so the trace ends at its first gap. Each matcher passes 0 for
        // its first trace, which is why that trace never raises the jump count.
        if (direction == 0) {
            return new Pair(false, new Point(-1, -1));
        }

        // Keeps copies of the points whose step index is among the last five, indices pathSize-5
        // to pathSize-1; with fewer than five points recorded, all are kept. The list follows the
        // dictionary's iteration order.
        List<Point> positions = new ArrayList(5);
        int pathSize = path.size();
        Iterator it = path.entryIterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((Integer) entry.getValue()).intValue() >= pathSize - 5) {
                positions.add(((Point) entry.getKey()).copy());
            }
        }

        int offsetX = 0, offsetY = 0;

        // Tries jumps of 2, 4, 6 and 8 pixels, shortest first, from each kept point except the
        // last in the list. With fewer than two kept points the inner loop never runs, so nothing
        // is found and the direction is never checked. Example: direction 5, step 3, from (40, 12)
        // tests (46, 12).
        for (int step = 1; step < 5; step++) {
            for (int idx = 0; idx < positions.size() - 1; idx++) {
                // Only the straight codes are supported: 2 up, 4 left, 5 right, 7 down. Any other
                // nonzero code throws once the loop body runs.
                switch (direction) {
                    case 2:
                        offsetY = -2 * step;
                        break;
                    case 4:
                        offsetX = -2 * step;
                        break;
                    case 5:
                        offsetX = 2 * step;
                        break;
                    case 7:
                        offsetY = 2 * step;
                        break;
                    default:
                        throw new BarCodeRecognitionException("DataMatrix recognition - unexpected point move direction.");
                }

                Point testPoint = new Point(positions.get(idx).getX() + offsetX,
                        positions.get(idx).getY() + offsetY);
                boolean valid = ImageOps.isInside(bitmap, testPoint) && (255 & bitmap.getLuminance(testPoint)) < 128;

                if (valid) {
                    // Only jumps longer than 2 pixels are counted, through the caller's shared
                    // one-element array; the matchers reject an arm whose trace needed more than
                    // three of them.
                    if (step > 1) {
                        cornersFound[0] = cornersFound[0] + 1;
                    }
                    return new Pair(valid, testPoint);
                }
            }
        }

        return new Pair(false, new Point(-1, -1));
    }

    /**
     * Runs all four orientation matchers on the same region and image. Each returns null on
     * failure, or else a triple whose second item is the pixel count along both arms and whose
     * third is the angle. The chosen angle is stored on the region and true is returned; on false
     * the region's angle is left as it was.
     */
    private static boolean checkCandidate(CandidateRegion candidate, ByteImage bitmap,
            ProcessMonitor monitor) {

        // Very large regions are rejected before any pixel is scanned.
        if (candidate.getArea() > 2000000.0F) {
            return false;
        }

        monitor.check(true);
        Triple<Boolean, Integer, Integer> variant0 = matchRotation0(candidate, bitmap);

        monitor.check(true);
        Triple<Boolean, Integer, Integer> variant90 = matchRotation90(candidate, bitmap);

        monitor.check(true);
        Triple<Boolean, Integer, Integer> variant180 = matchRotation180(candidate, bitmap);

        monitor.check(true);
        Triple<Boolean, Integer, Integer> variant270 = matchRotation270(candidate, bitmap);

        if (variant0 == null && variant90 == null && variant180 == null && variant270 == null) {
            return false;
        }

        List<Triple<Boolean, Integer, Integer>> validVariants = new ArrayList();
        if (variant0 != null) validVariants.add(variant0);
        if (variant90 != null) validVariants.add(variant90);
        if (variant180 != null) validVariants.add(variant180);
        if (variant270 != null) validVariants.add(variant270);

        // With a single match its angle is used directly, whatever its score.
        if (validVariants.size() == 1) {
            candidate.setRotationAngle(validVariants.get(0).third.intValue());
            return true;
        }

        // Several orientations match: take the one with the fewest edge pixels.
        int minScore = Integer.MAX_VALUE;
        int bestIdx = -1;

        // Strict less-than keeps the earlier orientation on a tie, in the order 0, 90, 180, 270.
        // Example: scores 210 for 0 and 198 for 180 select 180.
        for (int i = 0; i < validVariants.size(); i++) {
            if (validVariants.get(i).second.intValue() < minScore) {
                minScore = validVariants.get(i).second.intValue();
                bestIdx = i;
            }
        }

        candidate.setRotationAngle(validVariants.get(bestIdx).third.intValue());
        return true;
    }

    /**
     * Looks for the corner at the lower left. It scans up-right from the region's left/bottom
     * corner, then traces downward from that dark pixel to the corner point, here named topLeft.
     * It traces upward from the same pixel to the top of the vertical arm (topRight), then
     * rightward from the corner to the end of the horizontal arm (leftEdge). Returns null on any
     * failed check, otherwise a triple with angle 0.
     */
    private static Triple<Boolean, Integer, Integer> matchRotation0(CandidateRegion candidate, ByteImage bitmap) {
        Pair<Boolean, Point> scanResult = scanEdge(candidate, 3, bitmap);
        if (!scanResult.first.booleanValue()) {
            return null;
        }

        Point startEdge = scanResult.second.copy();
        Point endEdge = scanResult.second.copy();

        // Directions in traceEdge's order of preference; the fifth entry is the gap-jump
        // direction, and 0 allows no jumps.
        int[] dirs = new int[] { 6, 7, 8, 5, 0 };
        int[] corners = new int[] { 0 };

        // traceEdge moves the point it receives in place, so a copy is passed to keep startEdge
        // equal to the scan result for the second trace; the end point is then copied into
        // endEdge.
        traceEdge(bitmap, startEdge.copy(), dirs, corners).copyTo(endEdge);
        int cornerCount = corners[0];

        // The end point is refined by EdgeAdjuster on x and then on y, with the same 128 threshold
        // that movePoint uses.
        Point topLeft = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(endEdge, -1, bitmap, 128), 1, bitmap, 128);

        // A point reached with the help of long jumps is pulled back inside the region's bounds.
        if (cornerCount > 0) {
            topLeft = clampToBounds(topLeft, candidate);
        }

        dirs = new int[] { 1, 2, 3, 5, 2 };
        corners[0] = 0;
        traceEdge(bitmap, startEdge.copy(), dirs, corners).copyTo(startEdge);
        cornerCount = corners[0];

        Point topRight = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(startEdge, -1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            topRight = clampToBounds(topRight, candidate);
        }

        // Only the upward trace can have jumps here, since the first trace used gap code 0; more
        // than three long jumps reject this orientation.
        if (cornerCount > 3) {
            return null;
        }

        // The vertical arm, from corner to upper end, is tested against the region height.
        // Example: height 80 in single-code mode needs at least 72 pixels.
        float topEdgeLen = Geometry.distance(topLeft, topRight);
        if (!isHeightSufficient(topEdgeLen, candidate)) {
            return null;
        }

        Point bottomLeft = topLeft.copy();
        dirs = new int[] { 8, 5, 3, 2, 5 };
        corners[0] = 0;
        traceEdge(bitmap, bottomLeft.copy(), dirs, corners).copyTo(bottomLeft);
        cornerCount = corners[0];

        Point leftEdge = EdgeAdjuster.adjustHorizontally(EdgeAdjuster.adjustVertically(bottomLeft, 1, bitmap, 128), 1, bitmap, 128);

        if (cornerCount > 0) {
            leftEdge = clampToBounds(leftEdge, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        // The horizontal arm, from corner to right end, is tested against the region width.
        float leftEdgeLen = Geometry.distance(topLeft, leftEdge);
        if (!isWidthSufficient(leftEdgeLen, candidate)) {
            return null;
        }

        // Both this test and the angle test take the corner point first, so the angle is measured
        // at the corner.
        if (!Geometry.isRightCorner(topLeft, topRight, leftEdge, SQUARE_RATIO_MIN)) {
            return null;
        }

        double angle = GeometryUtils.angle(topLeft, topRight, leftEdge);
        if (!isAngleAcceptable(angle, candidate)) {
            return null;
        }

        // The score is the number of pixels along both arms; checkCandidate prefers the smallest
        // score among matching orientations.
        PixelCollection topArmPixels = ImageOps.getLinePixels(bitmap, topLeft, topRight);
        PixelCollection leftArmPixels = ImageOps.getLinePixels(bitmap, topLeft, leftEdge);

        // First acceptance: the arms agree within 6 percent, as for a square code. Example: arms
        // of 100 and 97 give 1.031, accepted.
        float proportion = topEdgeLen / leftEdgeLen;
        if (proportion >= 0.94f && proportion <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(0));
        }

        // Second acceptance for non-square regions: each arm is divided by the region dimension it
        // was tested against, and the two quotients must agree within 6 percent. Example: a region
        // 100 wide and 60 tall with arms 58 and 97 fails the first test (0.598) but gives 0.967
        // and 0.970 here, a ratio of 0.997, accepted.
        float altRatio = topEdgeLen / MathUtils.abs(candidate.bottom - candidate.top);
        float altRatio2 = leftEdgeLen / MathUtils.abs(candidate.right - candidate.left);
        if (altRatio / altRatio2 >= 0.94f && altRatio / altRatio2 <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(0));
        }

        return null;
    }

    /**
     * Returns a new point with each coordinate limited to the region's inclusive bounds; the input
     * point is unchanged. Example: with left 10, right 100, top 10 and bottom 90, the point (120,
     * 5) becomes (100, 10).
     */
    private static Point clampToBounds(Point point, CandidateRegion rectangle) {
        int x = point.getX();
        int y = point.getY();
        int clampedX = x;
        int clampedY = y;

        if (y > rectangle.bottom) {
            clampedY = rectangle.bottom;
        }
        if (y < rectangle.top) {
            clampedY = rectangle.top;
        }
        if (x < rectangle.left) {
            clampedX = rectangle.left;
        }
        if (x > rectangle.right) {
            clampedX = rectangle.right;
        }
        return new Point(clampedX, clampedY);
    }

    /**
     * Same checks as matchRotation0 with the corner at the upper left. It scans down-right from
     * the left/top corner, climbs to the corner, and then runs down from the scan pixel to the
     * lower end of the vertical arm, jumping gaps downward. Last, it runs right from the corner
     * along the top arm. A pass reports angle 90.
     */
    private static Triple<Boolean, Integer, Integer> matchRotation90(CandidateRegion candidate, ByteImage bitmap) {
        Pair<Boolean, Point> scanResult = scanEdge(candidate, 8, bitmap);
        if (!scanResult.first.booleanValue()) {
            return null;
        }

        Point startEdge = scanResult.second.copy();
        Point endEdge = scanResult.second.copy();

        int[] dirs = new int[] { 1, 2, 3, 5, 0 };
        int[] corners = new int[] { 0 };

        // Here the first trace writes into startEdge and the second starts from endEdge; both
        // still hold the same scan pixel, so the swap does not change the inputs.
        traceEdge(bitmap, startEdge.copy(), dirs, corners).copyTo(startEdge);
        int cornerCount = corners[0];

        Point topLeft = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(startEdge, -1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            topLeft = clampToBounds(topLeft, candidate);
        }

        dirs = new int[] { 6, 7, 8, 5, 7 };
        corners[0] = 0;
        traceEdge(bitmap, endEdge.copy(), dirs, corners).copyTo(endEdge);
        cornerCount = corners[0];

        Point topRight = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(endEdge, -1, bitmap, 128), 1, bitmap, 128);

        if (cornerCount > 0) {
            topRight = clampToBounds(topRight, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        float topEdgeLen = Geometry.distance(topRight, topLeft);
        if (!isHeightSufficient(topEdgeLen, candidate)) {
            return null;
        }

        Point bottomLeft = topLeft.copy();
        dirs = new int[] { 3, 5, 8, 7, 5 };
        corners[0] = 0;
        traceEdge(bitmap, bottomLeft.copy(), dirs, corners).copyTo(bottomLeft);
        cornerCount = corners[0];

        Point leftEdge = EdgeAdjuster.adjustHorizontally(EdgeAdjuster.adjustVertically(bottomLeft, -1, bitmap, 128), 1, bitmap, 128);

        if (cornerCount > 0) {
            leftEdge = clampToBounds(leftEdge, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        float leftEdgeLen = Geometry.distance(topLeft, leftEdge);
        if (!isWidthSufficient(leftEdgeLen, candidate)) {
            return null;
        }

        if (!Geometry.isRightCorner(topLeft, topRight, leftEdge, SQUARE_RATIO_MIN)) {
            return null;
        }

        double angle = GeometryUtils.angle(topLeft, topRight, leftEdge);
        if (!isAngleAcceptable(angle, candidate)) {
            return null;
        }

        // Scoring and the two proportion tests match matchRotation0; only the reported angle
        // differs.
        PixelCollection topArmPixels = ImageOps.getLinePixels(bitmap, topLeft, topRight);
        PixelCollection leftArmPixels = ImageOps.getLinePixels(bitmap, topLeft, leftEdge);

        float proportion = topEdgeLen / leftEdgeLen;
        if (proportion >= 0.94f && proportion <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(90));
        }

        float altRatio = topEdgeLen / MathUtils.abs(candidate.bottom - candidate.top);
        float altRatio2 = leftEdgeLen / MathUtils.abs(candidate.right - candidate.left);
        if (altRatio / altRatio2 >= 0.94f && altRatio / altRatio2 <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(90));
        }

        return null;
    }

    /**
     * Corner at the upper right. It scans down-left from the right/top corner, climbs to the
     * corner, then runs down from the scan pixel to the lower end of the vertical arm. Last, it
     * runs left from the corner along the top arm, jumping gaps leftward. A pass reports angle
     * 180.
     */
    private static Triple<Boolean, Integer, Integer> matchRotation180(CandidateRegion candidate, ByteImage bitmap) {
        Pair<Boolean, Point> scanResult = scanEdge(candidate, 6, bitmap);
        if (!scanResult.first.booleanValue()) {
            return null;
        }

        Point startEdge = scanResult.second.copy();
        Point endEdge = scanResult.second.copy();

        int[] dirs = new int[] { 3, 2, 1, 4, 0 };
        int[] corners = new int[] { 0 };

        traceEdge(bitmap, startEdge.copy(), dirs, corners).copyTo(startEdge);
        int cornerCount = corners[0];

        // The EdgeAdjuster x sign is 1 here, where the left-corner matchers use -1.
        Point topLeft = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(startEdge, 1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            topLeft = clampToBounds(topLeft, candidate);
        }

        dirs = new int[] { 8, 7, 6, 4, 7 };
        corners[0] = 0;
        traceEdge(bitmap, endEdge.copy(), dirs, corners).copyTo(endEdge);
        cornerCount = corners[0];

        Point topRight = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(endEdge, 1, bitmap, 128), 1, bitmap, 128);

        if (cornerCount > 0) {
            topRight = clampToBounds(topRight, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        float topEdgeLen = Geometry.distance(topRight, topLeft);
        if (!isHeightSufficient(topEdgeLen, candidate)) {
            return null;
        }

        Point bottomLeft = topLeft.copy();
        dirs = new int[] { 1, 4, 6, 7, 4 };
        corners[0] = 0;
        traceEdge(bitmap, bottomLeft.copy(), dirs, corners).copyTo(bottomLeft);
        cornerCount = corners[0];

        Point leftEdge = EdgeAdjuster.adjustHorizontally(EdgeAdjuster.adjustVertically(bottomLeft, -1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            leftEdge = clampToBounds(leftEdge, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        float leftEdgeLen = Geometry.distance(topLeft, leftEdge);
        if (!isWidthSufficient(leftEdgeLen, candidate)) {
            return null;
        }

        if (!Geometry.isRightCorner(topLeft, topRight, leftEdge, SQUARE_RATIO_MIN)) {
            return null;
        }

        double angle = GeometryUtils.angle(topLeft, topRight, leftEdge);
        if (!isAngleAcceptable(angle, candidate)) {
            return null;
        }

        PixelCollection topArmPixels = ImageOps.getLinePixels(bitmap, topLeft, topRight);
        PixelCollection leftArmPixels = ImageOps.getLinePixels(bitmap, topLeft, leftEdge);

        float proportion = topEdgeLen / leftEdgeLen;
        if (proportion >= 0.94f && proportion <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(180));
        }

        float altRatio = topEdgeLen / MathUtils.abs(candidate.bottom - candidate.top);
        float altRatio2 = leftEdgeLen / MathUtils.abs(candidate.right - candidate.left);
        if (altRatio / altRatio2 >= 0.94f && altRatio / altRatio2 <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(180));
        }

        return null;
    }

    /**
     * Corner at the lower right. It scans up-left from the right/bottom corner and traces down to
     * the corner starting from endEdge. It traces up from startEdge to the upper end of the
     * vertical arm, then runs left from the corner along the bottom arm. A pass reports angle 270.
     */
    private static Triple<Boolean, Integer, Integer> matchRotation270(CandidateRegion candidate, ByteImage bitmap) {
        Pair<Boolean, Point> scanResult = scanEdge(candidate, 1, bitmap);
        if (!scanResult.first.booleanValue()) {
            return null;
        }

        Point startEdge = scanResult.second.copy();
        Point endEdge = scanResult.second.copy();

        int[] dirs = new int[] { 8, 7, 6, 4, 0 };
        int[] corners = new int[] { 0 };

        traceEdge(bitmap, endEdge.copy(), dirs, corners).copyTo(endEdge);
        int cornerCount = corners[0];

        Point topLeft = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(endEdge, 1, bitmap, 128), 1, bitmap, 128);

        if (cornerCount > 0) {
            topLeft = clampToBounds(topLeft, candidate);
        }

        dirs = new int[] { 3, 2, 1, 4, 2 };
        corners[0] = 0;
        traceEdge(bitmap, startEdge.copy(), dirs, corners).copyTo(startEdge);
        cornerCount = corners[0];

        Point topRight = EdgeAdjuster.adjustVertically(EdgeAdjuster.adjustHorizontally(startEdge, 1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            topRight = clampToBounds(topRight, candidate);
        }

        // As in the other matchers, this limit counts only the upward trace's jumps, because the
        // first trace allows none.
        if (cornerCount > 3) {
            return null;
        }

        float topEdgeLen = Geometry.distance(topLeft, topRight);
        if (!isHeightSufficient(topEdgeLen, candidate)) {
            return null;
        }

        Point bottomLeft = topLeft.copy();
        dirs = new int[] { 6, 4, 1, 2, 4 };
        corners[0] = 0;
        traceEdge(bitmap, bottomLeft.copy(), dirs, corners).copyTo(bottomLeft);
        cornerCount = corners[0];

        Point leftEdge = EdgeAdjuster.adjustHorizontally(EdgeAdjuster.adjustVertically(bottomLeft, 1, bitmap, 128), -1, bitmap, 128);

        if (cornerCount > 0) {
            leftEdge = clampToBounds(leftEdge, candidate);
        }

        if (cornerCount > 3) {
            return null;
        }

        float leftEdgeLen = Geometry.distance(topLeft, leftEdge);
        if (!isWidthSufficient(leftEdgeLen, candidate)) {
            return null;
        }

        if (!Geometry.isRightCorner(topLeft, topRight, leftEdge, SQUARE_RATIO_MIN)) {
            return null;
        }

        double angle = GeometryUtils.angle(topLeft, topRight, leftEdge);
        if (!isAngleAcceptable(angle, candidate)) {
            return null;
        }

        PixelCollection topArmPixels = ImageOps.getLinePixels(bitmap, topLeft, topRight);
        PixelCollection leftArmPixels = ImageOps.getLinePixels(bitmap, topLeft, leftEdge);

        float proportion = topEdgeLen / leftEdgeLen;
        if (proportion >= 0.94f && proportion <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(270));
        }

        float altRatio = topEdgeLen / MathUtils.abs(candidate.bottom - candidate.top);
        float altRatio2 = leftEdgeLen / MathUtils.abs(candidate.right - candidate.left);
        if (altRatio / altRatio2 >= 0.94f && altRatio / altRatio2 <= 1.06f) {
            return new Triple(true, Integer.valueOf(topArmPixels.size() + leftArmPixels.size()), Integer.valueOf(270));
        }

        return null;
    }

    /**
     * An arm passes if it reaches the set fraction of right minus left. Example: width 120 needs
     * 108 pixels, or 102 in multiple-code mode.
     */
    private static boolean isWidthSufficient(float edgeLen, CandidateRegion rectangle) {
        float threshold = rectangle.isMultipleCodes ? 0.84999996f : SIDE_RATIO_LIMIT;
        float minRequired = threshold * (rectangle.right - rectangle.left);
        if (edgeLen < minRequired) {
            return false;
        }
        return true;
    }

    /**
     * Same rule against bottom minus top; the matchers call it with the arm that runs from the
     * corner to the far end of the vertical trace.
     */
    private static boolean isHeightSufficient(float edgeLen, CandidateRegion rectangle) {
        float threshold = rectangle.isMultipleCodes ? 0.84999996f : SIDE_RATIO_LIMIT;
        float minRequired = threshold * (rectangle.bottom - rectangle.top);
        if (edgeLen < minRequired) {
            return false;
        }
        return true;
    }

    // Follows a dark border using the first four directions in order of preference;
    // the fifth direction is used to jump over gaps. Returns the last reached point.
    private static Point traceEdge(ByteImage bitmap, Point startPoint, int[] directionSet, int[] cornersCount) {
        // Each iteration moves one pixel to the first dark neighbour among the first three
        // directions, which resets the run counter. The fourth direction is taken only when those
        // fail, and contiguousSteps counts how many times in a row it was used. The walk ends when
        // it leaves the image, lands on a point already recorded, or a needed jump fails.
        // startPoint itself is moved and returned, and cornersCount is reset here and raised only
        // inside searchTrail.
        int contiguousSteps = 0;
        cornersCount[0] = 0;
        // Maps each reached point to its step index, so searchTrail can pick the latest five and a
        // revisit can end the walk. Every step either records a new point or stops, so on a finite
        // image the loop always ends.
        OrderedDictionary<Point, Integer> visited = new OrderedDictionary();
        Point currentPos = startPoint;
        int stepIndex = 0;

        while (ImageOps.isInside(bitmap, currentPos)) {
            Pair<Boolean, Point> nextStep = movePoint(directionSet[0], currentPos, bitmap);

            if (nextStep.first.booleanValue()) {
                contiguousSteps = 0;
                nextStep.second.copyTo(currentPos);

                if (!visited.containsKey(currentPos)) {
                    // A copy is stored because currentPos is changed in place on later steps.
                    visited.add(currentPos.copy(), Integer.valueOf(stepIndex++));
                } else {
                    // On a revisit currentPos has already moved onto the repeated point, and that
                    // is the point returned.
                    break;
                }
            } else {
                nextStep = movePoint(directionSet[1], currentPos, bitmap);

                if (nextStep.first.booleanValue()) {
                    contiguousSteps = 0;
                    nextStep.second.copyTo(currentPos);

                    if (!visited.containsKey(currentPos)) {
                        visited.add(currentPos.copy(), Integer.valueOf(stepIndex++));
                    } else {
                        break;
                    }
                } else {
                    nextStep = movePoint(directionSet[2], currentPos, bitmap);

                    if (nextStep.first.booleanValue()) {
                        contiguousSteps = 0;
                        nextStep.second.copyTo(currentPos);

                        if (!visited.containsKey(currentPos)) {
                            visited.add(currentPos.copy(), Integer.valueOf(stepIndex++));
                        } else {
                            break;
                        }
                    } else {
                        nextStep = movePoint(directionSet[3], currentPos, bitmap);

                        if (nextStep.first.booleanValue()) {
                            // After five fourth-direction moves in a row, the sixth is replaced by
                            // a jump from searchTrail; if no jump is found the walk stops where it
                            // is. With gap code 0 this means the fourth direction is used at most
                            // five times in a row.
                            if (contiguousSteps >= 5) {
                                Pair<Boolean, Point> scanResult = searchTrail(directionSet[4], visited, bitmap, cornersCount);

                                if (!scanResult.first.booleanValue()) {
                                    break;
                                }

                                contiguousSteps = 0;
                                nextStep = scanResult;
                            }

                            // After a jump the counter ends at 1, so only four plain
                            // fourth-direction moves follow before the next jump is tried.
                            contiguousSteps++;

                            nextStep.second.copyTo(currentPos);

                            if (!visited.containsKey(currentPos)) {
                                visited.add(currentPos.copy(), Integer.valueOf(stepIndex++));
                            } else {
                                break;
                            }
                        } else {
                            // No neighbour in any of the four directions is dark, so a jump is the
                            // only way on; the walk ends if it fails.
                            nextStep = searchTrail(directionSet[4], visited, bitmap, cornersCount);

                            if (nextStep.first.booleanValue()) {
                                contiguousSteps = 0;
                                nextStep.second.copyTo(currentPos);

                                if (!visited.containsKey(currentPos)) {
                                    visited.add(currentPos.copy(), Integer.valueOf(stepIndex++));
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return currentPos;
    }

    /**
     * Converts the corner angle from radians to degrees by 180/π and accepts it within a tolerance
     * of 90. The wider tolerance applies when the absolute value of 1 minus width over height is
     * below 0.05, or below 0.07 in multiple-code mode. Example: width 100 and height 104 give
     * 0.038, so 84.28 to 95.72 degrees pass; height 120 gives 0.167, and only 88.25 to 91.75 pass.
     */
    private static boolean isAngleAcceptable(double angle, CandidateRegion rectangle) {
        float threshold = rectangle.isMultipleCodes ? 0.07f : 0.05f;

        float skewRatio = 1.0f - (float) rectangle.getSize().getWidth() / rectangle.getSize().getHeight();
        boolean isSkewed = MathUtils.abs(skewRatio) < threshold;

        float angleDegrees = (float) (angle * 57.29577951308232D);
        float tolerance = isSkewed ? SKEWED_ANGLE_TOLERANCE : STRAIGHT_ANGLE_TOLERANCE;

        if (angleDegrees < 90.0f - tolerance || angleDegrees > 90.0f + tolerance) {
            return false;
        }

        return true;
    }

    private static class Geometry {
        /**
         * Euclidean distance from integer coordinate differences. Example: (0, 0) to (3, 4) gives
         * 5.
         */
        public static float distance(Point point1, Point point2) {
            int dx = point1.getX() - point2.getX();
            int dy = point1.getY() - point2.getY();
            return (float) MathUtils.sqrt((dx * dx) + (dy * dy));
        }

        // Compares the hypotenuse with the length expected for a right angle at origin.
        public static boolean isRightCorner(Point origin, Point point1, Point point2, float minRatio) {
            // By the law of cosines the ratio is exactly 1 for a right angle at origin, below 1
            // for a sharper angle and above 1 for a wider one. Example: two arms of 100 at 80
            // degrees give a hypotenuse of about 128.6 against 141.4, a ratio of 0.909, so false.
            // If both arms have length 0 the ratio is NaN, and the result is false.
            double side1 = GeometryUtils.distance(origin, point1);
            double side2 = GeometryUtils.distance(origin, point2);
            double hypotenuse = GeometryUtils.distance(point1, point2);

            double ratio = hypotenuse / MathUtils.sqrt((side1 * side1) + (side2 * side2));

            return ratio >= minRatio && ratio <= 2.0f - minRatio;
        }
    }
}
