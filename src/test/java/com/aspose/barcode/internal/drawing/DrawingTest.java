/*
 * Checks the drawing helpers under Robolectric: a TransformMatrix that folds translate, scale and
 * rotate steps into one affine matrix and reports each real change to a listener; unit conversions
 * in GeometryUtils; point rounding and bounding boxes; and the names EnumBase holds for text and
 * vertical alignments. JUnit builds a new instance for each test, so the transform starts as
 * identity and the change list starts empty.
 */
package com.aspose.barcode.internal.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.PointF;

import com.aspose.barcode.internal.graphics.VerticalAlignment;
import com.aspose.barcode.internal.structs.Matrix;
import com.aspose.barcode.internal.structs.RectRecord;
import com.aspose.barcode.internal.system.EnumBase;
import com.aspose.barcode.internal.textalign.TextAlign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
	/**
	 * Every matrix the listener reports, in order; the tests count its entries to see which calls
	 * sent a notice.
	 */
	private final List<Matrix> changes = new ArrayList<>();
	private final TransformMatrix transform = new TransformMatrix(new TransformListener() {
		@Override
		public void onTransformChanged(Matrix value) {
			changes.add(value);
		}

		// Flagged notices are ignored here, so only plain ones land in changes.
		@Override
		public void onTransformChangedWithFlags(Matrix value, long flags) {
		}
	});

	/**
	 * Flattens the two affine rows in row order so whole matrices can be compared with
	 * assertArrayEquals.
	 */
	private static float[] values(Matrix m) {
		return new float[] { m.m00, m.m01, m.m02, m.m10, m.m11, m.m12 };
	}

	private static Matrix matrix(float m00, float m01, float m02, float m10, float m11, float m12) {
		Matrix m = new Matrix();
		m.m00 = m00;
		m.m01 = m01;
		m.m02 = m02;
		m.m10 = m10;
		m.m11 = m11;
		m.m12 = m12;
		return m;
	}

	@Test
	public void transformStepsApplyBeforeTheExistingOnesAndTellTheListener() {
		transform.translate(10, 0);
		// The scale is applied to points before the earlier translation, so x is doubled and then
		// moved by 10, and the translation column stays at 10.
		transform.scale(2, 1);
		// (1, 0) maps to (12, 0).
		assertArrayEquals(new float[] { 2, 0, 10, 0, 1, 0 }, values(transform.getMatrix()), 0);
		transform.rotate(90);
		// The 90 degree rotation is also prepended: the scaled matrix times [0,-1;1,0] puts -2 and
		// 1 off the diagonal and leaves the translation at (10, 0).
		assertArrayEquals(new float[] { 0, -2, 10, 1, 0, 0 }, values(transform.getMatrix()), 1e-6f);
		// Steps that change nothing tell nobody.
		transform.translate(0, 0);
		transform.scale(1, 1);
		transform.rotate(0);
		assertEquals(3, changes.size());
		// The third notice carries the matrix as it now stands.
		assertArrayEquals(values(transform.getMatrix()), values(changes.get(2)), 0);

		// The copy keeps its own values, so resetting the original afterwards breaks equality.
		TransformMatrix copy = new TransformMatrix(transform);
		assertEquals(transform, copy);
		assertEquals(transform.hashCode(), copy.hashCode());
		transform.reset();
		// A reset to identity counts as a change and sends the fourth notice.
		assertArrayEquals(new float[] { 1, 0, 0, 0, 1, 0 }, values(changes.get(3)), 0);
		assertNotEquals(transform, copy);
	}

	@Test
	public void applyTransformResetsPrependsAppendsOrReplaces() {
		Matrix scale = matrix(2, 0, 0, 0, 2, 0);
		transform.translate(5, 0);
		// Mode 3 prepends: the scale acts first, so the translation stays at 5.
		transform.applyTransform(scale, 3);
		assertArrayEquals(new float[] { 2, 0, 5, 0, 2, 0 }, values(transform.getMatrix()), 0);
		// Mode 2 appends: the scale acts after the existing matrix and doubles both the diagonal
		// and the translation, 5 to 10.
		transform.applyTransform(scale, 2);
		assertArrayEquals(new float[] { 4, 0, 10, 0, 4, 0 }, values(transform.getMatrix()), 0);
		// Mode 0 replaces the matrix with the given one.
		transform.applyTransform(scale, 0);
		assertArrayEquals(values(scale), values(transform.getMatrix()), 0);
		// Mode 1 resets to identity and ignores the given matrix.
		transform.applyTransform(scale, 1);
		assertArrayEquals(new float[] { 1, 0, 0, 0, 1, 0 }, values(transform.getMatrix()), 0);
		// One notice for the translate and one for each of the four applyTransform calls.
		assertEquals(5, changes.size());
	}

	@Test
	public void unitsConvertThroughPixels() {
		// At 96 dpi, 72 in unit 3 becomes 25.4 in unit 6.
		assertEquals(25.4, GeometryUtils.convertUnits(72, 96, 3, 6), 1e-9);
		assertEquals(96, GeometryUtils.convertUnits(1, 96, 4, 2), 1e-9);
		assertEquals(7.5, GeometryUtils.convertUnits(7.5, 96, 2, 7), 0);
		// toMillimeters returns a whole number, so the result is 25 with no fraction.
		assertEquals(25, GeometryUtils.toMillimeters(96, 96));
		assertEquals(100, GeometryUtils.scaleToMillimeters(500, 96, 192));
	}

	@Test
	public void pointsWrapAndBound() {
		// toPoints rounds each coordinate, so 1.4 becomes 1 and 9.6 becomes 10.
		Point[] points = GeometryUtils.toPoints(new PointF[] { new PointF(1.4f, 9.6f), new PointF(-3, 2) });
		assertEquals(new Point(1, 10), points[0]);
		RectRecord box = GeometryUtils.boundingBox(GeometryUtils.wrapPoints(points));
		// The box spans the smallest and largest x and y of the two points.
		assertArrayEquals(new int[] { -3, 2, 1, 10 }, new int[] { box.left, box.top, box.right, box.bottom });
		// The PointS variant holds 16-bit coordinates, so 40000 wraps to 40000 - 65536 = -25536.
		box = GeometryUtils.boundingBoxOfPointS(GeometryUtils.wrapPointsAsPointS(new Point[] { new Point(40000, 1) }));
		assertEquals(-25536, box.left);
		// An empty point array gives a box whose right edge is 0.
		assertEquals(0, GeometryUtils.boundingBox(GeometryUtils.toWrappedPoints(new PointF[0])).right);
	}

	@Test
	public void alignmentsRegisterTheirNames() {
		assertEquals("TA_CENTER", EnumBase.getName(TextAlign.class, TextAlign.CENTER));
		// Value 0 also has a registered name.
		assertEquals("TA_NOUPDATECP", EnumBase.getName(TextAlign.class, 0));
		assertEquals(TextAlign.BASELINE, EnumBase.getValue(TextAlign.class, "TA_BASELINE"));
		// A value with no registered name gives null rather than an exception.
		assertNull(EnumBase.getName(TextAlign.class, 3));
		assertEquals("Middle", EnumBase.getName(VerticalAlignment.class, VerticalAlignment.MIDDLE));
		assertEquals(VerticalAlignment.BOTTOM, EnumBase.getValue(VerticalAlignment.class, "Bottom"));
	}
}
