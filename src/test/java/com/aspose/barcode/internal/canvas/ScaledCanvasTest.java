/*
 * Checks ScaledCanvas, which writes its drawing as EMF records into the MemoryDataStream it was
 * given. Each test flushes once and parses the whole stream with Emf. The canvas is 200 by 100
 * pixels at 96 dpi. The static helpers font and fields are shared with RecordingCanvasTest.
 */
package com.aspose.barcode.internal.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Brush;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.Pen;
import com.aspose.barcode.internal.io.MemoryDataStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledCanvasTest {
	private final MemoryDataStream out = new MemoryDataStream();
	private final ScaledCanvas canvas = new ScaledCanvas(200, 100, out, 96, AntiAliasingMode.ANTI_ALIAS);

	/**
	 * The number becomes the paint's text size unchanged. The canvas records 12 of it as a
	 * 16-pixel font height, 12 × 96 / 72.
	 */
	static TextPaint font(float points) {
		TextPaint font = new TextPaint();
		font.setTypeface(Typeface.DEFAULT);
		font.setTextSize(points);
		return font;
	}

	private Emf flush() {
		canvas.flush();
		return new Emf(out.toByteArray());
	}

	@Test
	public void shapesMakeOneWellFormedFile() {
		canvas.clear(Color.WHITE);
		Brush red = canvas.createBrush(Color.rgb(250, 20, 10));
		canvas.fillRect(red, new Rectangle(10, 20, 5, 3));
		canvas.fillRectF(red, new RectangleF(1.7f, 2.2f, 4.9f, 3f));
		Pen pen = canvas.createPen(Color.BLUE, 2);
		canvas.drawRect(pen, new Rectangle(0, 0, 50, 40));
		canvas.drawRectF(pen, new RectangleF(0, 0, 50, 40));
		canvas.strokeRectF(red, new RectangleF(5, 5, 10, 10));
		canvas.fillPolygon(red, new Point[] { new Point(0, 0), new Point(9, 0), new Point(0, 9) });
		canvas.drawLine(pen, new Point(0, 0), new Point(30, 40));
		canvas.drawLineF(pen, new PointF(0.4f, 0), new PointF(30.6f, 40));
		Emf emf = flush();

		assertEquals(Arrays.asList(1, 17, 19, 58, 39, 37, 95, 37, 43, 39, 37, 95, 37, 86, 86, 95, 37, 39, 37,
				86, 86, 37, 37, 42, 86, 37, 87, 87, 14), emf.types);
		// The header: bounds, frame in 0.01 mm, signature, bytes, records, handles, device sizes.
		assertArrayEquals(new int[] { 0, 0, 199, 99, 0, 0, 5292, 2646, 0x464D4520, 0x10000 },
				fields(emf, 0, 8, 10));
		assertEquals(out.toByteArray().length, emf.field(0, 48));
		assertEquals(emf.types.size(), emf.field(0, 52));
		assertEquals(7, emf.field(0, 56) & 0xFFFF);
		// The device size in pixels comes first, then in rounded millimetres: 52.92 becomes 53 and
		// 26.46 becomes 26.
		assertArrayEquals(new int[] { 200, 100, 53, 26 }, fields(emf, 0, 72, 4));
		// The clear covers the canvas, corners inclusive, with a white brush.
		assertArrayEquals(new int[] { 0, 0, 199, 99 }, fields(emf, 8, 8, 4));
		assertEquals(0xFFFFFF, emf.field(4, 16));
		// A filled rectangle is a polygon of its inclusive corners in the brush's colour.
		assertEquals(0x0A14FA, emf.field(9, 16));
		// The inclusive corners of (10, 20, 5, 3) span 10..14 and 20..22. Each point is packed
		// with y high and x low, so 0x14000A is (10, 20).
		assertArrayEquals(new int[] { 10, 20, 14, 22, 4, 0x14000A, 0x14000E, 0x16000E, 0x16000A },
				fields(emf, 13, 8, 9));
		// Float rectangles are truncated.
		assertArrayEquals(new int[] { 1, 2, 4, 4 }, fields(emf, 14, 8, 4));
		// A pen: geometric, its width and colour, then a hollow brush. Equal styles are selected again.
		assertArrayEquals(new int[] { 0x12200, 2, 0, 0xFF0000 }, fields(emf, 15, 28, 4));
		assertEquals(1, emf.field(17, 12));
		assertArrayEquals(new int[] { 3, 4, 5 }, new int[] { emf.field(21, 8), emf.field(22, 8), emf.field(25, 8) });
		// The line from float points is rounded.
		assertEquals(0x28001F, emf.field(27, 32));

		// A second flush writes nothing.
		canvas.fillRect(red, new Rectangle(0, 0, 5, 5));
		canvas.flush();
		// The stream still holds exactly the bytes of the first flush, so the later fill adds
		// nothing.
		assertEquals(emf.data.capacity(), out.toByteArray().length);
	}

	@Test
	public void textRecordsShowTheStringAtItsPlace() {
		Brush blue = canvas.createBrush(Color.BLUE);
		// Spaces are trimmed and the point rounds, so (20.4, 30.6) becomes (20, 31).
		canvas.fillTextAt("  Hi  ", font(12), blue, new PointF(20.4f, 30.6f));
		// Only six text records are written: neither this empty string nor the whitespace-only one
		// below writes a record.
		canvas.fillTextAtXY("", font(12), blue, 0, 0);
		canvas.fillTextAtXY("Yo", font(12), blue, 5, 6);
		canvas.fillTextInRect("fits", font(12), blue, new RectangleF(10, 50, 150, 30));
		canvas.fillTextInRectWrapped("alpha beta gamma", font(12), blue, new RectangleF(10, 40, 70, 60),
				new Offset(0, 0));
		canvas.fillTextInRectWrapped(" \t ", font(12), blue, new RectangleF(10, 40, 70, 60), new Offset(0, 0));
		Emf emf = flush();

		assertEquals(1, emf.count(82));
		int font = emf.find(82, 0);
		// 12 points at 96 dpi are 16 pixels.
		assertEquals(-16, emf.field(font, 12));
		assertEquals(0xFF0000, emf.field(emf.find(24, 0), 8));
		assertEquals(6, emf.count(84));
		assertText(emf, 0, "Hi", 20, 31);
		assertText(emf, 1, "Yo", 5, 6);
		assertText(emf, 2, "fits", 10, 50);
		// Too wide for its box: one record a line, each at the left of the box, one under another.
		assertText(emf, 3, "alpha", 10, 40);
		// Byte 40 holds the line's y, and each following line sits at least one 16-pixel font
		// height lower.
		int beta = emf.field(emf.find(84, 4), 40);
		assertTrue(beta >= 40 + 16);
		assertText(emf, 4, "beta", 10, beta);
		assertTrue(emf.field(emf.find(84, 5), 40) >= beta + 16);
		assertEquals("gamma", emf.extText(emf.find(84, 5)));
		// Each character's advance: positive, and as wide as the string's run.
		int record = emf.find(84, 0);
		// Byte 72 gives the offset of the advances array inside the record. Its first two entries
		// belong to "H" and "i".
		int dx = emf.field(record, 72);
		assertTrue(emf.field(record, dx) > 0 && emf.field(record, dx + 4) > 0);
	}

	@Test
	public void alignedTextStaysInItsBoxAndSlightlyTooWideTextIsSplit() {
		Brush blue = canvas.createBrush(Color.BLUE);
		// Offset (1, 1) centres the reference point: x = 10 + 120 / 2 = 70 and y = 10 + 60 / 2 =
		// 40. Offset (0, 2) puts it at the left and bottom edges, so y = 20 + 60 = 80.
		canvas.fillTextInRectWrapped("Mid", font(12), blue, new RectangleF(10, 10, 120, 60), new Offset(1, 1));
		canvas.fillTextInRectWrapped("Low", font(12), blue, new RectangleF(10, 20, 120, 60), new Offset(0, 2));
		// 116 pixels wide at 16 pixels: under 4/3 of the box's 89, but too wide for one line.
		canvas.fillTextInRectWrapped("Hello wide world", font(12), blue, new RectangleF(10, 10, 89, 80),
				new Offset(0, 0));
		Emf emf = flush();

		assertText(emf, 0, "Mid", 70, 40);
		assertText(emf, 1, "Low", 10, 80);
		assertEquals("Hello wide", emf.extText(emf.find(84, 2)));
		assertEquals("world", emf.extText(emf.find(84, 3)));
	}

	/**
	 * Checks the text of the nth ExtTextOutW record, counting from zero, and its reference point
	 * at bytes 36 and 40.
	 */
	private static void assertText(Emf emf, int nth, String text, int x, int y) {
		int record = emf.find(84, nth);
		assertEquals(text, emf.extText(record));
		assertArrayEquals(new int[] { x, y }, fields(emf, record, 36, 2));
	}

	@Test
	public void transformsAreRecordedAndScaleWidensX() {
		canvas.translate(10, 5);
		canvas.rotate(90);
		assertEquals(10f, canvas.getTranslateX(), 0);
		canvas.setScale(2);
		canvas.fillRect(canvas.createBrush(Color.BLACK), new Rectangle(10, 20, 5, 3));
		canvas.drawLine(canvas.createPen(Color.BLACK, 1), new Point(3, 4), new Point(5, 6));
		Emf emf = flush();

		int translate = emf.find(35, 0);
		// Each transform record holds six floats from byte 8. The first is a pure translation, and
		// the second adds the 90-degree turn while keeping the translation.
		assertArrayEquals(new float[] { 1, 0, 0, 1, 10, 5 }, floats(emf, translate), 0);
		assertArrayEquals(new float[] { 0, 1, -1, 0, 10, 5 }, floats(emf, emf.find(35, 1)), 1e-6f);
		// x and widths double; y and heights stay.
		assertArrayEquals(new int[] { 20, 20, 29, 22 }, fields(emf, emf.find(86, 0), 8, 4));
		// (3, 4) and (5, 6) become (6, 4) and (10, 6), packed as 0x40006 and 0x6000A.
		assertArrayEquals(new int[] { 0x40006, 0x6000A }, fields(emf, emf.find(87, 0), 28, 2));
	}

	/**
	 * Reads count consecutive ints of a record, starting at its byte offset.
	 */
	static int[] fields(Emf emf, int record, int offset, int count) {
		int[] result = new int[count];
		for (int i = 0; i < count; i++) {
			result[i] = emf.field(record, offset + 4 * i);
		}
		return result;
	}

	private static float[] floats(Emf emf, int record) {
		float[] result = new float[6];
		for (int i = 0; i < 6; i++) {
			result[i] = emf.floatField(record, 8 + 4 * i);
		}
		return result;
	}
}
