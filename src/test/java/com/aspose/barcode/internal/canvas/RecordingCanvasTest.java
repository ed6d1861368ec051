/*
 * Checks that RecordingCanvas keeps drawing calls and, on writeTo, emits them as EMF records. Emf
 * parses those records so the tests can check the order of record types and fields at byte
 * offsets. The helpers fields and font come from ScaledCanvasTest, and Robolectric runs the
 * Android graphics classes in native mode.
 */
package com.aspose.barcode.internal.canvas;

import static com.aspose.barcode.internal.canvas.ScaledCanvasTest.fields;
import static com.aspose.barcode.internal.canvas.ScaledCanvasTest.font;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;

import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.SolidBrush;
import com.aspose.barcode.internal.graphics.SolidPen;
import com.aspose.barcode.internal.io.MemoryDataStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingCanvasTest {
	/**
	 * JUnit makes a new instance for each test, so every test records onto an empty 100 by 50
	 * canvas at 96 dpi.
	 */
	private final RecordingCanvas canvas = new RecordingCanvas(100, 50, 96, AntiAliasingMode.ANTI_ALIAS);

	private Emf write() {
		MemoryDataStream out = new MemoryDataStream();
		canvas.writeTo(out);
		return new Emf(out.toByteArray());
	}

	@Test
	public void pathsAndOutlinesRecordTheirRectangles() {
		SolidPen pen = new SolidPen(Color.BLACK, 1);
		SolidBrush brush = new SolidBrush(Color.GREEN);
		canvas.fillRectPath(brush, new Rectangle(1, 2, 3, 4));
		canvas.fillRectPathF(brush, new RectangleF(1.9f, 2, 3, 4));
		canvas.drawRectPath(pen, new Rectangle(1, 2, 3, 4));
		canvas.drawRectPathF(pen, new RectangleF(1, 2, 3, 4));
		canvas.strokeRect(brush, new Rectangle(1, 2, 3, 4));
		canvas.strokeRectPath(pen, new Rectangle(1, 2, 3, 4));
		canvas.strokeRectPathF(pen, new RectangleF(1, 2, 3, 4));
		canvas.drawPolygon(pen, new Point[] { new Point(0, 0), new Point(32765, -32765) });
		canvas.drawPolygon(pen, new Point[] { new Point(0, 0), new Point(0, -32766) });
		canvas.drawPolyline(pen, new Point[] { new Point(1, 2), new Point(3, 4), new Point(5, 6) });
		canvas.drawPolyline(pen, new Point[] { new Point(40000, 2) });
		canvas.scale(2, 3);
		Emf emf = write();

		assertEquals(Arrays.asList(1, 17, 19, 58, 39, 37, 95, 37, 43, 43, 95, 37, 39, 37, 43, 43, 37, 37, 42, 37,
				37, 42, 42, 86, 3, 87, 4, 35, 14), emf.types);
		// Each of these records bounds the rectangle (1, 2, 3, 4) by inclusive corners: right is 1
		// + 3 - 1 = 3 and bottom is 2 + 4 - 1 = 5. The float rectangle at x 1.9 truncates to the
		// same bounds.
		for (int record : new int[] { 8, 9, 14, 15, 18, 21, 22 }) {
			assertArrayEquals(new int[] { 1, 2, 3, 5 }, fields(emf, record, 8, 4));
		}
		// Past 16 bits, points are written as 32-bit pairs.
		assertArrayEquals(new int[] { 0, -32766, 0, 0, 2, 0, 0, 0, -32766 }, fields(emf, 24, 8, 9));
		// These points fit in 16 bits, so each is packed with y in the high half and x in the low
		// half: 0x20001 is (1, 2).
		assertArrayEquals(new int[] { 3, 0x20001, 0x40003, 0x60005 }, fields(emf, 25, 24, 4));
		// x = 40000 lies outside the signed 16-bit range, so this polyline is written as type 4
		// with 32-bit coordinates.
		assertArrayEquals(new int[] { 1, 40000, 2 }, fields(emf, 26, 24, 3));
		// The scale comes after the drawing, so it forms a record of its own (type 35) and leaves
		// the earlier coordinates unchanged. 2 and 3 are the first and fourth floats of its
		// matrix.
		assertEquals(2f, emf.floatField(27, 8), 0);
		assertEquals(3f, emf.floatField(27, 20), 0);
	}

	@Test
	public void strokedTextAndFontsAreDefinedOnce() {
		SolidBrush red = new SolidBrush(Color.RED);
		// Surrounding spaces are trimmed, so only "Ab" is recorded.
		canvas.strokeTextAt(" Ab ", font(12), red, new PointF(10, 20));
		canvas.strokeTextAt("Gh", font(14), red, new PointF(10, 20));
		canvas.strokeTextInRect("Cd", font(12), new SolidBrush(Color.BLUE), new RectangleF(5, 6, 80, 30));
		canvas.strokeTextInRectWrapped("Ef", font(12), red, new RectangleF(5, 6, 80, 30), new Offset(2, 0));
		canvas.strokeTextInRectWrapped("wide words here", font(12), red, new RectangleF(5, 6, 60, 80),
				new Offset(0, 0));
		Emf emf = write();

		// Four texts use only two sizes, so just two font records are written.
		assertEquals(2, emf.count(82));
		assertSmallText(emf, 0, "Ab", 10, 20);
		assertSmallText(emf, 1, "Gh", 10, 20);
		// The font of 12 points is selected again by its id, then the new text colour.
		int cd = emf.find(108, 2);
		assertEquals(Arrays.asList(37, 24, 108), emf.types.subList(cd - 2, cd + 1));
		assertEquals(emf.field(emf.find(82, 0), 8), emf.field(cd - 2, 8));
		assertSmallText(emf, 2, "Cd", 5, 6);
		// Far alignment: the reference point is the right edge of the box.
		assertEquals(2, emf.field(emf.find(22, 1), 8));
		// With far alignment, x is 5 + 80 = 85, the box's right edge.
		assertSmallText(emf, 3, "Ef", 85, 6);
		// Too wide: a record a line.
		assertEquals(Arrays.asList(22, 108, 108, 108, 14), emf.types.subList(emf.types.size() - 5, emf.types.size()));
		// In the 60-pixel box each word gets its own record, and the first word starts at the
		// box's top left.
		assertSmallText(emf, 4, "wide", 5, 6);
		assertEquals("words", smallText(emf, emf.find(108, 5)));
		assertEquals("here", smallText(emf, emf.find(108, 6)));
	}

	/**
	 * Checks the nth record of type 108, counting from zero. Its character count sits at byte 16,
	 * its UTF-16 text starts at byte 52, and its reference point is at byte 8.
	 */
	private static void assertSmallText(Emf emf, int nth, String text, int x, int y) {
		int record = emf.find(108, nth);
		assertEquals(text, smallText(emf, record));
		assertArrayEquals(new int[] { x, y }, fields(emf, record, 8, 2));
	}

	private static String smallText(Emf emf, int record) {
		return emf.text(record, 16, 52);
	}
}
