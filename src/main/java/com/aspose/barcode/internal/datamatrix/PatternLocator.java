/*
 * Binarizes an image, traces its contours and turns the extreme points of each long contour, or
 * points from given pattern bounds, into four corners, each tried as the apex of a pattern.
 * sampleCandidate walks the dark border from an apex twice with traceSpokes, once per direction
 * ring. If classifyGrid finds one straight vertical and one straight horizontal walk,
 * RegionExtractor cuts the region out with a rotation from getOrientation. Otherwise, walks
 * meeting near a right angle go to sampleLPattern, which fixes the sides with traceLine and line
 * intersections and perspective samples a square. collectCandidates gathers the results, and the
 * static direction tables are read-only walk state shared by all of them.
 */
package com.aspose.barcode.internal.datamatrix;

import com.aspose.barcode.internal.collections.IntList;
import com.aspose.barcode.internal.contour.Contour;
import com.aspose.barcode.internal.contour.ContourFinder;
import com.aspose.barcode.internal.detection.Candidate;
import com.aspose.barcode.internal.detection.PatternBounds;
import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.drawing.PointF;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.Size;
import com.aspose.barcode.internal.geometry.ContourPoint;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.lang.Operators;
import com.aspose.barcode.internal.processing.Binarizer;
import com.aspose.barcode.internal.processing.GeometryUtils;
import com.aspose.barcode.internal.processing.LineIntersection;
import com.aspose.barcode.internal.processing.Lines;
import com.aspose.barcode.internal.processing.PerspectiveSampler;
import com.aspose.barcode.internal.processing.QuadF;
import com.aspose.barcode.internal.processing.RegionExtractor;
import com.aspose.barcode.internal.shapes.Quadrangle;
import com.aspose.barcode.internal.system.InvalidOperationException;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.tracing.TracingOptions;
import com.aspose.barcode.internal.imageops.ImageOps;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Locates square and L-shaped patterns in a binarized image and<br/>
 *  samples the found regions as candidate images.</p>
 */
public class PatternLocator {
    /**
     * Eight neighbour offsets, each a 45-degree turn from the one before, beginning with (0, 1);
     * traceSpokes accepts the first suitable offset in table order, so the order sets which way a
     * walk turns.
     */
    private static Point[] directions;

    static {
        directions = new Point[8];
        directions[0] = new Point(0, 1);
        directions[1] = new Point(-1, 1);
        directions[2] = new Point(-1, 0);
        directions[3] = new Point(-1, -1);
        directions[4] = new Point(0, -1);
        directions[5] = new Point(1, -1);
        directions[6] = new Point(1, 0);
        directions[7] = new Point(1, 1);
    }

    /**
     * The same eight offsets as directions in exactly reverse order, so a walk driven by this
     * table turns the other way and follows the border from a corner along the opposite side.
     */
    private static Point[] reverseDirections = new Point[]{new Point(1, 1), new Point(1, 0), new Point(1, -1), new Point(0, -1), new Point(-1, -1), new Point(-1, 0), new Point(-1, 1), new Point(0, 1)};

    /**
     * The binary copy drives the border walks and region growing, while candidates are sampled
     * from the original image.
     */
    public static List<Candidate> detectAll(ByteImage image) {
        ByteImage bImage = Binarizer.binarize(image);
        List<Contour> contours = ContourFinder.findContours(bImage, (byte) 0, new TracingOptions());
        // Capacity allows four candidates per contour, the most collectCandidates returns when its
        // dataMatrix flag is false.
        List<Candidate> candidates = new ArrayList<>((contours.size() * 2) * 2);
        for (int idxContour = 0; idxContour < contours.size(); idxContour++) {
            Contour curContour = contours.get(idxContour);
            // Contours with fewer than 360 boundary points are skipped.
            if (curContour.points.size() >= 360) {
                // Minimum trackers start at Integer.MAX_VALUE so the first point replaces them;
                // maximum trackers start at (0, 0). With strict comparisons, a tie keeps the
                // earlier contour point.
                Point ptMinX = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
                Point ptMaxX = new Point(0, 0);
                Point ptMinY = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
                Point ptMaxY = new Point(0, 0);
                for (int ip = 0; ip < curContour.points.size(); ip++) {
                    ContourPoint curPoint = curContour.points.get(ip);
                    if (ptMaxX.getX() < curPoint.x) {
                        ptMaxX = curPoint.toPoint();
                    }
                    if (ptMaxY.getY() < curPoint.y) {
                        ptMaxY = curPoint.toPoint();
                    }
                    if (ptMinX.getX() > curPoint.x) {
                        ptMinX = curPoint.toPoint();
                    }
                    if (ptMinY.getY() > curPoint.y) {
                        ptMinY = curPoint.toPoint();
                    }
                }
                // Passed as corner1 = topmost, corner2 = leftmost, corner3 = rightmost, corner4 =
                // bottommost, so collectCandidates pairs the top point with left and right, and
                // the bottom point with right and left.
                candidates.addAll(collectCandidates(image, bImage, ptMinY.copy(), ptMinX.copy(), ptMaxX.copy(), ptMaxY.copy(), false));
            }
        }
        return candidates;
    }

    /**
     * <p>Builds candidates from the extreme points of an already located<br/>
     *  pattern. For each side the point farther from the center is used.</p>
     */
    public static List<Candidate> detectFromBounds(ByteImage image, ByteImage binary, PatternBounds bounds, boolean dataMatrix) {
        // Center of the bounds, rounded by adding 0.5 before the cast: minX 10 and maxX 21 give
        // 15.5 + 0.5 = 16.
        int centerX = Operators.castToInt32(0.5f + ((bounds.minX + bounds.maxX) * 0.5f), 13);
        int centerY = Operators.castToInt32(0.5f + ((bounds.minY + bounds.maxY) * 0.5f), 13);
        Point left = new Point();
        Point bottom = new Point();
        Point top = new Point();
        Point right = new Point();
        // For each side the point lying farther from the center wins, and ties go to the second
        // point: with centerX 50, leftUpper.x 10 (distance 40) beats leftLower.x 12 (distance 38).
        if (MathUtils.abs(bounds.leftUpper.getX() - centerX) > MathUtils.abs(bounds.leftLower.getX() - centerX)) {
            bounds.leftUpper.copyTo(left);
        } else {
            bounds.leftLower.copyTo(left);
        }
        if (MathUtils.abs(bounds.rightUpper.getX() - centerX) > MathUtils.abs(bounds.rightLower.getX() - centerX)) {
            bounds.rightUpper.copyTo(right);
        } else {
            bounds.rightLower.copyTo(right);
        }
        // Bottom and top points are compared by their y distance from the center instead of x.
        if (MathUtils.abs(bounds.bottomLeft.getY() - centerY) > MathUtils.abs(bounds.bottomRight.getY() - centerY)) {
            bounds.bottomLeft.copyTo(bottom);
        } else {
            bounds.bottomRight.copyTo(bottom);
        }
        if (MathUtils.abs(bounds.topLeft.getY() - centerY) > MathUtils.abs(bounds.topRight.getY() - centerY)) {
            bounds.topLeft.copyTo(top);
        } else {
            bounds.topRight.copyTo(top);
        }
        Point edge = new Point();
        // A one-element array acts as an output parameter; its content is copied back into edge
        // after each call.
        Point[] edgeHolder = {edge};
        // The right point probes the row at y - 1 and the left point the row at y + 1; a point is
        // replaced only when probeEdge reports a move.
        boolean rightMoved = probeEdge(binary, right.copy(), -1, edgeHolder);
        edgeHolder[0].copyTo(edge);
        if (rightMoved) {
            edge.copyTo(right);
        }
        edgeHolder[0] = edge;
        boolean leftMoved = probeEdge(binary, left.copy(), 1, edgeHolder);
        edgeHolder[0].copyTo(edge);
        if (leftMoved) {
            edge.copyTo(left);
        }
        // Corners go in as left, bottom, top, right; the dataMatrix flag decides whether
        // collectCandidates also tries the square check.
        return collectCandidates(image, binary, left.copy(), bottom.copy(), top.copy(), right.copy(), dataMatrix);
    }

    /**
     * Moves the point one row in the given direction if it is isolated in its own row
     * but the neighbouring row holds a dark run of at least 7 pixels.
     */
    private static boolean probeEdge(ByteImage image, Point point, int direction, Point[] result) {
        // The result starts as the unchanged point, so callers receive it when no move happens.
        point.copyTo(result[0]);
        int maxCount = 10;
        Point edge = new Point();
        Point[] edgeHolder = {edge};
        // Counts dark pixels on each side within the point's own row, at most 10 each way.
        int leftBound = scanRun(image, point.getX(), point.getY(), maxCount, -1, 0, edgeHolder);
        edgeHolder[0].copyTo(edge);
        edgeHolder[0] = edge;
        int rightBound = scanRun(image, point.getX(), point.getY(), maxCount, 1, 0, edgeHolder);
        edgeHolder[0].copyTo(edge);
        // Only a point with no dark horizontal neighbour is probed further; the neighbouring row y
        // + direction is then scanned both ways from the same x.
        if (leftBound == 0 && rightBound == 0) {
            Point edge2 = new Point();
            edgeHolder[0] = edge;
            int leftBound2 = scanRun(image, point.getX(), point.getY() + direction, maxCount, -1, 0, edgeHolder);
            edgeHolder[0].copyTo(edge);
            Point[] edgeHolder2 = {edge2};
            int rightBound2 = scanRun(image, point.getX(), point.getY() + direction, maxCount, 1, 0, edgeHolder2);
            edgeHolder2[0].copyTo(edge2);
            // The two counts must reach 7 together (each capped at 10), and the new point is the
            // right end of that run: counts 3 and 4 move the point to (x + 4, y + direction).
            if (leftBound2 + rightBound2 >= 7) {
                edge2.copyTo(result[0]);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks from the pixel after (x, y) in steps of (xStep, yStep), counting pixels darker than
     * 127 until a lighter pixel, the image border or maxCount stops it. result gets the last
     * counted dark pixel, or (x, y) when the count is 0: with maxCount 10 and ten dark pixels to
     * the right, the loop exits at x + 11 and reports x + 10.
     */
    private static int scanRun(ByteImage image, int x, int y, int maxCount, int xStep, int yStep, Point[] result) {
        int count = 0;
        int curX = x + xStep;
        int curY = y + yStep;
        // Pixel bytes are masked with 255 so they compare as unsigned values from 0 to 255.
        while (ImageOps.isInside(image, curX, curY) && (image.getPixel(curX, curY) & 255) < 127) {
            curX += xStep;
            curY += yStep;
            count++;
            if (count >= maxCount) {
                break;
            }
        }
        result[0] = new Point(curX - xStep, curY - yStep);
        return count;
    }

    public static List<Candidate> collectCandidates(ByteImage image, ByteImage binary, Point corner1, Point corner2, Point corner3, Point corner4, boolean dataMatrix) {
        List<Candidate> candidates = new ArrayList<>();
        // The four corners form a normalized Quadrangle that bounds every candidate sampled below.
        Quadrangle outerRegion = new Quadrangle(corner1, corner2, corner3, corner4).normalize();
        boolean corners2And4Meet = corner2.getX() == corner4.getX() && corner2.getY() == corner4.getY();
        boolean corners1And3Meet = corner3.getX() == corner1.getX() && corner3.getY() == corner1.getY();
        // If corner2 equals corner4 or corner1 equals corner3, the quadrangle has collapsed
        // corners, so a region is grown from the binary image around it instead.
        if (corners2And4Meet || corners1And3Meet) {
            outerRegion = boundingRegion(binary, outerRegion);
        }
        // Each corner is tried once as the apex with two others as its neighbours: corner1 and
        // corner4 take corner2 and corner3, while corner2 and corner3 take corner4 and corner1.
        // Copies keep any change made by the callees off these points.
        Candidate candidate1 = sampleCandidate(image, binary, corner1.copy(), corner2.copy(), corner3.copy(), outerRegion);
        Candidate candidate2 = sampleCandidate(image, binary, corner4.copy(), corner3.copy(), corner2.copy(), outerRegion);
        Candidate candidate3 = sampleCandidate(image, binary, corner2.copy(), corner4.copy(), corner1.copy(), outerRegion);
        Candidate candidate4 = sampleCandidate(image, binary, corner3.copy(), corner1.copy(), corner4.copy(), outerRegion);
        Candidate candidate5 = null;
        // The square check runs only in dataMatrix mode; null results are dropped and the rest
        // keep the order 1 to 5.
        if (dataMatrix) {
            candidate5 = sampleSquare(image, outerRegion);
        }
        if (candidate1 != null) {
            candidates.add(candidate1);
        }
        if (candidate2 != null) {
            candidates.add(candidate2);
        }
        if (candidate3 != null) {
            candidates.add(candidate3);
        }
        if (candidate4 != null) {
            candidates.add(candidate4);
        }
        if (candidate5 != null) {
            candidates.add(candidate5);
        }
        return candidates;
    }

    /**
     * Extracts the region from the grey image and accepts it only if it is nearly a square: each
     * side within 3% of the left side's length and the two diagonals within 3% of each other.
     */
    private static Candidate sampleSquare(ByteImage image, Quadrangle corners) {
        Quadrangle[] regionHolder = {new Quadrangle()};
        Quadrangle[] boundsHolder = {new Quadrangle()};
        ByteImage barcode = RegionExtractor.extract(image, corners, 0, 0, regionHolder, boundsHolder);
        Quadrangle region = regionHolder[0];
        float lengthLeft = GeometryUtils.distance(region.bottomLeft.copy(), region.topLeft.copy());
        float lengthTop = GeometryUtils.distance(region.topLeft.copy(), region.topRight.copy());
        float lengthRight = GeometryUtils.distance(region.topRight.copy(), region.bottomRight.copy());
        float lengthBottom = GeometryUtils.distance(region.bottomRight.copy(), region.bottomLeft.copy());
        float lengthSlash = GeometryUtils.distance(region.bottomRight.copy(), region.topLeft.copy());
        float lengthBackSlash = GeometryUtils.distance(region.topRight.copy(), region.bottomLeft.copy());
        float epsilon = 0.03f;
        // Example: left 100 and top 102 pass (2 < 3), but a bottom of 104 fails (4 is not below
        // 3), leaving the candidate null.
        boolean sidesFit = MathUtils.fabs(lengthLeft - lengthTop) < lengthLeft * epsilon
                && MathUtils.fabs(lengthLeft - lengthRight) < lengthLeft * epsilon
                && MathUtils.fabs(lengthLeft - lengthBottom) < lengthLeft * epsilon;
        // Equal sides alone still allow a rhombus; equal diagonals as well rule it out.
        boolean slashFits = MathUtils.fabs(lengthSlash - lengthBackSlash) < lengthSlash * epsilon;
        Candidate candidate = null;
        if (sidesFit && slashFits) {
            candidate = new Candidate();
            candidate.image = barcode;
            candidate.region = region;
        }
        return candidate;
    }

    /**
     * <p>Expands the region edges outwards until the dark pixels<br/>
     *  touching them end.</p>
     */
    private static Quadrangle boundingRegion(ByteImage image, Quadrangle outerRegion) {
        // Left and right start from the x of the top corners, top and bottom from the y of the
        // right corners, and each is pushed outwards over dark pixels touching it.
        int left = findColumnEdge(image, outerRegion, outerRegion.topLeft.getX(), -1);
        int right = findColumnEdge(image, outerRegion, outerRegion.topRight.getX(), 1);
        int top = findRowEdge(image, outerRegion, outerRegion.topRight.getY(), -1);
        int bottom = findRowEdge(image, outerRegion, outerRegion.bottomRight.getY(), 1);
        // Width and height add 1 because the bounds are inclusive pixels: left 10 and right 19
        // give width 10.
        Rectangle bounds = new Rectangle(left, top, (right - left) + 1, (bottom - top) + 1);
        return new Quadrangle(bounds.getCorners());
    }

    /**
     * Moves a horizontal edge outwards: for each column between the top corners' x values, right
     * one excluded, a dark pixel on the current edge row starts a walk outward to the first pixel
     * brighter than 127, and the row before it becomes the edge.
     */
    private static int findRowEdge(ByteImage image, Quadrangle outerRegion, int startY, int direction) {
        // An edge already at the image border in the moving direction is returned unchanged.
        if (direction < 0 && startY == 0) {
            return startY;
        }
        if (direction > 0 && startY == image.height) {
            return startY;
        }
        int edge = startY;
        // The edge is cumulative, since each column tests the row left by earlier ones. Example:
        // start 50, direction -1, a column dark on rows 50 to 46 and light at 45 sets the edge to
        // 46. A dark run reaching the border leaves the edge as it was, and a pixel of exactly 127
        // counts as neither dark nor light.
        for (int col = outerRegion.topLeft.getX(); col < outerRegion.topRight.getX(); col++) {
            if ((image.getPixel(col, edge) & 255) < 127) {
                for (int row = edge + direction; ImageOps.isInside(image, col, row); row += direction) {
                    if ((image.getPixel(col, row) & 255) > 127) {
                        edge = row - direction;
                        break;
                    }
                }
            }
        }
        return edge;
    }

    /**
     * Same as findRowEdge with rows and columns swapped; rows run from topRight.y up to
     * bottomRight.y, the latter excluded.
     */
    private static int findColumnEdge(ByteImage image, Quadrangle outerRegion, int startX, int direction) {
        if (direction < 0 && startX == 0) {
            return startX;
        }
        if (direction > 0 && startX == image.width) {
            return startX;
        }
        int edge = startX;
        for (int row = outerRegion.topRight.getY(); row < outerRegion.bottomRight.getY(); row++) {
            if ((image.getPixel(edge, row) & 255) < 127) {
                for (int col = edge + direction; ImageOps.isInside(image, col, row); col += direction) {
                    if ((image.getPixel(col, row) & 255) > 127) {
                        edge = col - direction;
                        break;
                    }
                }
            }
        }
        return edge;
    }

    /**
     * Refines an L-shaped pattern: traces the outer edge near both ends of its four sides,
     * intersects the lines through those edge points to get four corners, checks for a near right
     * angle and perspective samples a square image. region[0] receives the corners, or null after
     * an exception.
     */
    private static ByteImage sampleLPattern(ByteImage image, Point topLeft, Point side1, Point side2, Point bottomRight, Quadrangle[] region) {
        try {
            // vertical is true when topLeft's x lies inside the x span of the two side points; it
            // picks which perpendicular traceLine scans.
            boolean vertical = isBetween(topLeft.copy(), side1.copy(), side2.copy());
            Point top1 = traceLine(image, topLeft, side1, vertical).copy();
            Point top2 = traceLine(image, topLeft, side2, vertical).copy();
            Point bottom1 = traceLine(image, bottomRight, side1, vertical).copy();
            Point bottom2 = traceLine(image, bottomRight, side2, vertical).copy();
            // Traces from each side point back towards topLeft and on towards bottomRight with the
            // flag inverted, giving two edge points along each remaining side.
            Point left1 = traceLine(image, side1, topLeft, !vertical).copy();
            Point right1 = traceLine(image, side1, bottomRight, !vertical).copy();
            Point left2 = traceLine(image, side2, topLeft, !vertical).copy();
            Point right2 = traceLine(image, side2, bottomRight, !vertical).copy();
            // Each side is the line through two traced points; the top-left corner is where the
            // line through top1 and left1 meets the line through top2 and left2. A null
            // intersection becomes an exception handled below.
            LineIntersection vert1 = GeometryUtils.intersect(top1, left1, top2, left2);
            LineIntersection horiz1 = GeometryUtils.intersect(top1, left1, right1, bottom1);
            LineIntersection vert2 = GeometryUtils.intersect(top2, left2, right2, bottom2);
            LineIntersection horiz2 = GeometryUtils.intersect(bottom1, right1, right2, bottom2);
            if (null == vert1 || null == horiz1 || null == vert2 || null == horiz2) {
                throw new InvalidOperationException("Lines in L-Pattern don't intersect");
            }
            Point cornerTopLeft = vert1.getPoint().copy();
            Point cornerTopRight = horiz1.getPoint().copy();
            Point cornerBottomLeft = vert2.getPoint().copy();
            Point cornerBottomRight = horiz2.getPoint().copy();
            // The region is stored before the checks, so it can be set while the method returns
            // null; sampleCandidate uses it only with a non-null image.
            region[0] = new Quadrangle(cornerBottomLeft, cornerBottomRight, cornerTopLeft, cornerTopRight);
            // Corners at or below -1000000 on either axis make the pattern unusable.
            boolean outOfRange = cornerTopLeft.getX() <= -1000000 || cornerTopLeft.getY() <= -1000000;
            if (!outOfRange) {
                outOfRange = cornerTopRight.getX() <= -1000000 || cornerTopRight.getY() <= -1000000;
            }
            if (!outOfRange) {
                outOfRange = cornerBottomLeft.getX() <= -1000000 || cornerBottomLeft.getY() <= -1000000;
            }
            if (!outOfRange) {
                outOfRange = cornerBottomRight.getX() <= -1000000 || cornerBottomRight.getY() <= -1000000;
            }
            // Rejects the pattern when any of the listed corner pairs share the tested coordinate.
            if (outOfRange || cornerBottomLeft.getX() == cornerBottomRight.getX() || cornerBottomRight.getY() == cornerTopRight.getY() || cornerTopRight.getX() == cornerTopLeft.getX() || cornerTopLeft.getY() == cornerBottomLeft.getY()) {
                return null;
            }
            // The angle at the top-left corner must lie between 1.5 and 1.65, a window that
            // brackets π/2 ≈ 1.571.
            float cornerAngle = (float) GeometryUtils.angle(cornerTopLeft, cornerTopRight, cornerBottomLeft);
            if (cornerAngle < 1.5f || cornerAngle > 1.65f) {
                return null;
            }
            // The output side is the distance from top-left to bottom-left; the template maps
            // bottom-left to (0, 0), bottom-right to (size, 0), top-right to (size, size) and
            // top-left to (0, size).
            int size = Operators.castToInt32(GeometryUtils.pointDistance(cornerTopLeft, cornerBottomLeft), 14);
            QuadF template = new QuadF(new PointF(0.0f, 0.0f), new PointF(size, 0.0f), new PointF(size, size), new PointF(0.0f, size));
            QuadF quad = new QuadF(new PointF(cornerBottomLeft.getX(), cornerBottomLeft.getY()),
                    new PointF(cornerBottomRight.getX(), cornerBottomRight.getY()),
                    new PointF(cornerTopRight.getX(), cornerTopRight.getY()),
                    new PointF(cornerTopLeft.getX(), cornerTopLeft.getY()));
            return PerspectiveSampler.sample(image, new Size(size, size), template, quad, (byte) -1);
        } catch (RuntimeException ex) {
            region[0] = null;
            return null;
        }
    }

    /**
     * True when value's x is nearer than the side span to both sides: sides at x 10 and 50 (span
     * 40) accept 30 (distances 20 and 20) but reject 60 (distance 50). Equal side x values give
     * span 0 and always false.
     */
    private static boolean isBetween(Point value, Point side1, Point side2) {
        int distance1 = MathUtils.abs(value.getX() - side1.getX());
        int distance2 = MathUtils.abs(value.getX() - side2.getX());
        int side = MathUtils.abs(side2.getX() - side1.getX());
        boolean between = false;
        if (distance1 < side && distance2 < side) {
            between = true;
        }
        return between;
    }

    /**
     * From each of the first 31 points on the segment corner to side, scans perpendicular through
     * dark pixels and returns where the longest scan stopped; a corner equal to side is returned
     * as is.
     */
    private static Point traceLine(ByteImage image, Point corner, Point side, boolean dataMatrix) {
        if (Point.areEqual(corner, side)) {
            return corner;
        }
        List<Point> samplePoints = Lines.getPoints(corner, side);
        float stepX = 0.0f;
        float stepY = 0.0f;
        // (cos, sin) is the unit direction of the segment, and the step vector is that direction
        // turned by 90 degrees: for cos 0.6 and sin 0.8 the flag true gives (0.8, -0.6) and false
        // gives (-0.8, 0.6).
        float sin = ((float) (side.getY() - corner.getY())) / ((float) GeometryUtils.pointDistance(corner, side));
        float cos = ((float) (side.getX() - corner.getX())) / ((float) GeometryUtils.pointDistance(corner, side));
        if (dataMatrix) {
            stepX = MathUtils.fabs(sin) * MathUtils.sign(cos);
            stepY = (-MathUtils.fabs(cos)) * MathUtils.sign(sin);
        } else {
            stepX = (-MathUtils.fabs(sin)) * MathUtils.sign(cos);
            stepY = MathUtils.fabs(cos) * MathUtils.sign(sin);
        }
        int bestStep = -1;
        Point bestPoint = new Point(-1, -1);
        int i = 0;
        while (i < samplePoints.size() && i <= 30) {
            int step = 0;
            while (true) {
                step++;
                int curX = samplePoints.get(i).getX() + Operators.castToInt32(stepX * step + 0.5f, 13);
                int curY = samplePoints.get(i).getY() + Operators.castToInt32(stepY * step + 0.5f, 13);
                if (curX < image.width && curY < image.height && curX >= 0 && curY >= 0) {
                    // A scan continues through pixels of 128 or less up to step 20, so step ends
                    // as the dark thickness plus one, or 21 at the cap.
                    if ((image.readPixel(curX, curY) & 255) <= 128 && step <= 20) {
                        continue;
                    }
                    // The point where the longest scan stopped is kept, one past its dark stretch
                    // or at the cap.
                    if (step > bestStep) {
                        bestStep = step;
                        bestPoint = new Point(curX, curY);
                    }
                    i++;
                    break;
                }
                // A scan leaving the image ends the whole trace, returning the best point so far,
                // or the current line point if none was recorded.
                if (Point.areEqual(bestPoint, new Point(-1, -1))) {
                    return samplePoints.get(i);
                }
                return bestPoint;
            }
        }
        return bestPoint;
    }

    /**
     * topLeft is the apex and topRight and bottomLeft its neighbouring corners; any runtime
     * failure gives null.
     */
    private static Candidate sampleCandidate(ByteImage image, ByteImage binary, Point topLeft, Point topRight, Point bottomLeft, Quadrangle outerRegion) {
        try {
            Candidate candidate = null;
            List<Point>[] holder = new List[]{null};
            // Two border walks of up to 30 steps from the apex, turning opposite ways; their paths
            // and end points drive the decisions below.
            Point forwardEnd = traceSpokes(binary, topLeft.copy(), directions, holder).copy();
            List<Point> pathForwards = holder[0];
            List<Point>[] holder2 = new List[]{null};
            Point backwardEnd = traceSpokes(binary, topLeft.copy(), reverseDirections, holder2).copy();
            List<Point> pathBackwards = holder2[0];
            IntList[] xArray = {null};
            IntList[] yArray = {null};
            int lineForwards = classifyGrid(pathForwards, xArray, yArray);
            IntList[] xArray2 = {null};
            IntList[] yArray2 = {null};
            int lineBackwards = classifyGrid(pathBackwards, xArray2, yArray2);
            // Both walks straight (1 or 2) and different means one vertical and one horizontal
            // run, handled as a grid corner; any other mix falls through to the L test.
            if (lineForwards > 0 && lineBackwards > 0 && lineForwards != lineBackwards) {
                // Rotation comes from the apex quadrant, and checkSpoke must find mixed pixels on
                // the way to the opposite corner.
                int rotation = getOrientation(topLeft.copy(), outerRegion);
                if (!checkSpoke(binary, topLeft.copy(), outerRegion, rotation)) {
                    return null;
                }
                // Regions of 20 pixels or less on either side are dropped, and a corner that
                // passed the grid test is not retried as an L pattern.
                if (outerRegion.getWidth() > 20 && outerRegion.getHeight() > 20) {
                    Quadrangle[] regionHolder = {null};
                    Quadrangle[] boundsHolder = {null};
                    ByteImage sampledImage = RegionExtractor.extract(image, outerRegion, 0, rotation, regionHolder, boundsHolder);
                    Quadrangle region = regionHolder[0];
                    Candidate gridCandidate = new Candidate();
                    gridCandidate.image = sampledImage;
                    gridCandidate.region = region;
                    return gridCandidate;
                }
                return null;
            }
            // Angle at the apex between the two walk ends; between 1.4 and 1.8 the corner is
            // treated as an L pattern.
            float lPatternAngle = (float) GeometryUtils.angle(topLeft, forwardEnd, backwardEnd);
            boolean isLPattern = lPatternAngle > 1.4 && lPatternAngle < 1.8;
            if (isLPattern) {
                // The fourth corner completes a parallelogram, bottomRight = topRight +
                // (bottomLeft - topLeft): apex (10, 10), topRight (50, 12) and bottomLeft (8, 50)
                // give (48, 52).
                Point side1 = new Point(bottomLeft.getX() - topLeft.getX(), bottomLeft.getY() - topLeft.getY());
                Point bottomRight = new Point(topRight.getX() + side1.getX(), topRight.getY() + side1.getY());
                Quadrangle[] regionHolder = {null};
                ByteImage sampledImage = sampleLPattern(image, topLeft.copy(), topRight.copy(), bottomLeft.copy(), bottomRight.copy(), regionHolder);
                Quadrangle region = regionHolder[0];
                // Samples of 5 pixels or less in either dimension are discarded.
                if (sampledImage != null && sampledImage.height > 5 && sampledImage.width > 5) {
                    candidate = new Candidate();
                    candidate.image = sampledImage;
                    candidate.region = region;
                }
            }
            return candidate;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /**
     * Follows the straight line from the apex to the region corner chosen by rotation and counts
     * pixels below 128. A dark share under 25% or over 75% means a nearly uniform line and rejects
     * the corner; 40 dark of 100 gives 0.4 and passes.
     */
    private static boolean checkSpoke(ByteImage binary, Point center, Quadrangle outerRegion, int rotation) {
        Point outerPoint = new Point();
        // getOrientation only returns 0, 90, 180 or 270, so one branch always sets outerPoint,
        // each picking the corner named opposite the apex quadrant.
        if (rotation == 0) {
            outerRegion.topRight.copyTo(outerPoint);
        } else if (rotation == 90) {
            outerRegion.bottomRight.copyTo(outerPoint);
        } else if (rotation == 180) {
            outerRegion.bottomLeft.copyTo(outerPoint);
        } else if (rotation == 270) {
            outerRegion.topLeft.copyTo(outerPoint);
        }
        List<Point> samplePoints = Lines.getPoints(center, outerPoint);
        int blackCount = 0;
        for (int idx = 0; idx < samplePoints.size(); idx++) {
            if ((binary.getPixelAt(samplePoints.get(idx)) & 255) < 128) {
                blackCount++;
            }
        }
        float blackRatio = ((float) blackCount) / ((float) samplePoints.size());
        boolean nearlyUniform = blackRatio < 0.25f;
        if (!nearlyUniform) {
            nearlyUniform = blackRatio > 0.75f;
        }
        if (nearlyUniform) {
            return false;
        }
        return true;
    }

    /**
     * Splits the region at rounded midpoints, x from the two top corners and y from topLeft and
     * bottomRight. Larger y than midY gives 0 on the left half and 270 on the right; otherwise 90
     * on the left and 180 on the right. A point on a midline counts as the smaller-y or right
     * side.
     */
    private static int getOrientation(Point center, Quadrangle outerRegion) {
        int midX = Operators.castToInt32(0.5f + ((outerRegion.topLeft.getX() + outerRegion.topRight.getX()) * 0.5f), 13);
        int midY = Operators.castToInt32(0.5f + ((outerRegion.topLeft.getY() + outerRegion.bottomRight.getY()) * 0.5f), 13);
        if (center.getY() > midY) {
            if (center.getX() < midX) {
                return 0;
            }
            return 270;
        } else if (center.getX() < midX) {
            return 90;
        } else {
            return 180;
        }
    }

    /**
     * @return -1 if there are no points, 1 if the points run vertically,
     *         2 if they run horizontally, 0 otherwise
     */
    private static int classifyGrid(List<Point> points, IntList[] xDistribution, IntList[] yDistribution) {
        // The output lists are created even for an empty path, so callers never read null from
        // them.
        if (points.size() == 0) {
            xDistribution[0] = new IntList();
            yDistribution[0] = new IntList();
            return -1;
        }
        xDistribution[0] = new IntList();
        yDistribution[0] = new IntList();
        // Compares every third point with the previously sampled one, from index 3 up to size - 3
        // exclusive, starting at point 0. An axis-aligned walk gives differences (0, ±3) or (±3,
        // 0); result 1 needs over 70% zero x and ±3 y changes, result 2 the same with axes
        // swapped.
        int step = 3;
        int countZeroX = 0;
        int countStepX = 0;
        int countZeroY = 0;
        int countStepY = 0;
        Point previousPoint = points.get(0).copy();
        for (int i = step; i < points.size() - step; i += step) {
            Point checkingPoint = points.get(i).copy();
            int diffX = checkingPoint.getX() - previousPoint.getX();
            int diffY = checkingPoint.getY() - previousPoint.getY();
            xDistribution[0].add(Integer.valueOf(diffX));
            yDistribution[0].add(Integer.valueOf(diffY));
            if (diffX == 0) {
                countZeroX++;
            }
            if (diffX == step || diffX == -step) {
                countStepX++;
            }
            if (diffY == 0) {
                countZeroY++;
            }
            if (diffY == step || diffY == -step) {
                countStepY++;
            }
            checkingPoint.copyTo(previousPoint);
        }
        // With 6 points or fewer no difference is taken, sum is 0, every ratio becomes NaN, all
        // comparisons fail and the result is 0.
        int sum = xDistribution[0].size();
        float zeroXRatio = ((float) countZeroX) / ((float) sum);
        float stepXRatio = ((float) countStepX) / ((float) sum);
        float zeroYRatio = ((float) countZeroY) / ((float) sum);
        float stepYRatio = ((float) countStepY) / ((float) sum);
        float minShare = 0.7f;
        if (zeroXRatio > minShare && stepYRatio > minShare) {
            return 1;
        }
        if (zeroYRatio > minShare && stepXRatio > minShare) {
            return 2;
        }
        return 0;
    }

    /**
     * Follows the edge of a dark region for up to 30 steps from center, moving to the first
     * acceptable neighbour in spokeVectors order and recording each accepted pixel in
     * outputPoints[0]. Returns the position after the last step.
     */
    private static Point traceSpokes(ByteImage mBinImage, Point center, Point[] spokeVectors, List<Point>[] outputPoints) {
        // -128 masked with 255 is 128, so pixels of 128 or less count as dark.
        int boundaryValue = -128;
        Point curPoint = center.copy();
        Point position = center.copy();
        Point oneBack = position.copy();
        Point twoBack = position.copy();
        Point threeBack = position.copy();
        Point barredPoint = position.copy();
        outputPoints[0] = new ArrayList<>();
        for (int step = 0; step < 30; step++) {
            for (int idxSpoke = 0; idxSpoke < spokeVectors.length; idxSpoke++) {
                Point spoke = spokeVectors[idxSpoke];
                position.copyTo(curPoint);
                curPoint.offset(spoke.getX(), spoke.getY());
                // A neighbour qualifies when it is inside the image, dark and none of the last
                // three positions or the barred point, which keeps the walk from stepping straight
                // back.
                if (curPoint.getX() >= 0 && curPoint.getY() >= 0 && curPoint.getX() < mBinImage.width && curPoint.getY() < mBinImage.height && (mBinImage.readPixelAt(curPoint) & 255) <= (boundaryValue & 255) && !Point.areEqual(curPoint, oneBack) && !Point.areEqual(curPoint, twoBack) && !Point.areEqual(curPoint, threeBack) && !Point.areEqual(curPoint, barredPoint)) {
                    int xCurPoint = curPoint.getX();
                    int yCurPoint = curPoint.getY();
                    // a dark pixel is accepted only if it touches a light neighbour
                    boolean acceptNext = !((mBinImage.readPixel(xCurPoint - 1, yCurPoint) & 255) <= (boundaryValue & 255)
                            && (mBinImage.readPixel(xCurPoint + 1, yCurPoint) & 255) <= (boundaryValue & 255)
                            && (mBinImage.readPixel(xCurPoint, yCurPoint - 1) & 255) <= (boundaryValue & 255)
                            && (mBinImage.readPixel(xCurPoint, yCurPoint + 1) & 255) <= (boundaryValue & 255));
                    // Diagonal moves are refused when both pixels sharing the corner with the
                    // current position are at least 128, so the walk cannot slip between them.
                    if (spoke.getX() != 0 && spoke.getY() != 0) {
                        boolean cornerOpen = !((mBinImage.readPixel(curPoint.getX(), position.getY()) & 255) >= (boundaryValue & 255)
                                && (mBinImage.readPixel(position.getX(), curPoint.getY()) & 255) >= (boundaryValue & 255));
                        acceptNext = acceptNext && cornerOpen;
                    }
                    if (acceptNext) {
                        // Taking the sixth spoke of an eight-entry table bars position plus the
                        // eighth spoke from later steps.
                        if (idxSpoke == 5 && spokeVectors.length == 8) {
                            barredPoint = new Point(position.getX() + spokeVectors[7].getX(), position.getY() + spokeVectors[7].getY());
                        }
                        outputPoints[0].add(curPoint.copy());
                        break;
                    }
                }
            }
            // Shifts the history: threeBack gets the position three steps back, twoBack two,
            // oneBack one.
            twoBack.copyTo(threeBack);
            // The copies run from oldest to newest so each value moves on before it is
            // overwritten.
            oneBack.copyTo(twoBack);
            position.copyTo(oneBack);
            // After an accepted move curPoint holds the new pixel, which becomes the position the
            // next step searches around.
            curPoint.copyTo(position);
        }
        return position;
    }
}
