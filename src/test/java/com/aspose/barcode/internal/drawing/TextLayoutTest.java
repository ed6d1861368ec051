/*
 * Checks TextLayout, which lays text out as one rectangle per character inside a bounding box,
 * using a size 12 default TextPaint at 96 dpi with Robolectric's native graphics. toLayoutFlags
 * turns an alignment Offset into layout flags, and those flags drive both layoutText and
 * findOrigin. The tests also cover barcode mode, which keeps text on one line, the per-character
 * spacings taken from the boxes, and getCharBoxes, which splits text that does not fit into lines,
 * each with its own box.
 */
package com.aspose.barcode.internal.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.barcode.internal.common.Pair;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.graphics.Offset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutTest {
	/**
	 * Spans x 10 to 210 and y 20 to 80; the assertions check edges against these numbers.
	 */
	private static final RectangleF BOX = new RectangleF(10, 20, 200, 60);

	private static TextPaint font() {
		TextPaint font = new TextPaint();
		font.setTypeface(Typeface.DEFAULT);
		font.setTextSize(12);
		return font;
	}

	/**
	 * Hands layoutText a copy of BOX rather than the shared constant.
	 */
	private static RectangleF[] layout(String text, long flags, boolean forBarcode) {
		return TextLayout.layoutText(text, font(), BOX.copy(), flags, 96, forBarcode);
	}

	@Test
	public void layoutGivesABoxACharacterInsideTheBoxPerAlignment() {
		RectangleF[] near = layout("Hello", 0, false);
		assertEquals(5, near.length);
		// With flags 0 the first character starts at the box's left edge, and each later one
		// starts where the one before it ends.
		assertEquals(10, near[0].getX(), 0.01);
		for (int i = 1; i < near.length; i++) {
			assertEquals(near[i - 1].getRight(), near[i].getX(), 0.01);
			assertTrue(BOX.contains(near[i]));
		}
		float width = near[4].getRight() - 10;
		// Horizontal 2 puts the last character's right edge on the box's right edge, 210.
		assertEquals(210, layout("Hello", TextLayout.toLayoutFlags(new Offset(2, 0)), false)[4].getRight(), 0.01);
		// Horizontal 1 centres the run: the middle of the box is 110, so the first character
		// starts half the text width to its left.
		assertEquals(110 - width / 2, layout("Hello", TextLayout.toLayoutFlags(new Offset(1, 0)), false)[0].getX(),
				0.01);
		RectangleF bottom = layout("Hello", TextLayout.toLayoutFlags(new Offset(0, 2)), false)[0];
		// Vertical 2 puts the bottom of the line on the bottom of the box, 20 + 60 = 80.
		assertEquals(80, bottom.getY() + bottom.getHeight(), 0.01);
		assertEquals(14, TextLayout.toLayoutFlags(new Offset(1, 2)));
	}

	@Test
	public void barcodeLayoutTakesBackTheExpansionForEachAlignment() {
		for (int horizontal = 0; horizontal < 3; horizontal++) {
			long flags = TextLayout.toLayoutFlags(new Offset(horizontal, 0));
			RectangleF[] plain = layout("A 1", flags, false);
			// Barcode layout must give the same x positions as plain layout for every horizontal
			// alignment.
			RectangleF[] barcode = layout("A 1", flags, true);
			for (int i = 0; i < plain.length; i++) {
				assertEquals("alignment " + horizontal, plain[i].getX(), barcode[i].getX(), 0.01);
			}
		}
		// Text wider than the box stays on one line for a barcode, and wraps otherwise.
		String wide = "many words that are far too wide for the box";
		// Index 40 falls near the end of the string, so it moves below the first line only if the
		// text wraps.
		assertEquals(20, layout(wide, 0, true)[40].getY(), 0);
		assertTrue(layout(wide, 0, false)[40].getY() > 20);
	}

	@Test
	public void originFollowsTheAlignment() {
		RectangleF[] boxes = { new RectangleF(10, 0, 20, 10), new RectangleF(30, 20, 20, 10),
				new RectangleF(50, 0, 20, 10) };
		// Flags 0 take the top-left corner of all the boxes together.
		assertEquals(new Point(10, 0), TextLayout.findOrigin(boxes, 0));
		// Right and bottom alignment take the far corner, x 70 and y 30.
		assertEquals(new Point(70, 30), TextLayout.findOrigin(boxes, TextLayout.toLayoutFlags(new Offset(2, 2))));
		// Centred horizontally, x is the midpoint of 10 and 70.
		assertEquals(new Point(40, 12), TextLayout.findOrigin(boxes, TextLayout.toLayoutFlags(new Offset(1, 1))));
	}

	@Test
	public void spacingsAreTheDistancesToTheNextCharacter() {
		RectangleF[] boxes = { new RectangleF(3, 0, 5, 9), new RectangleF(7, 0, 5, 9), new RectangleF(9, 0, 6, 9),
				new RectangleF(3, 9, 5, 9) };
		// Each spacing is the next box's x minus this one's: 7 - 3 = 4 and 9 - 7 = 2; the third
		// box's next character starts a new line, and its spacing of 6 equals its own width.
		assertArrayEquals(new long[] { 4, 2, 6, 4 }, TextLayout.computeSpacings(boxes));
	}

	@Test
	public void charBoxesGroupTheLinesOfTextTooWideForItsBox() {
		// Text that fits inside the box yields no lines.
		assertTrue(TextLayout.getCharBoxes("fits", font(), BOX.copy(), new Offset(0, 0), 96).isEmpty());
		// A box 60 wide breaks the four words into three lines.
		List<Pair<String, RectangleF>> lines = TextLayout.getCharBoxes("one two three four", font(),
				new RectangleF(0, 0, 60, 200), new Offset(0, 0), 96);
		assertEquals(3, lines.size());
		assertEquals("one two", lines.get(0).first);
		assertEquals("three", lines.get(1).first);
		assertEquals("four", lines.get(2).first);
		// The first line starts at the box's left edge, and later lines sit lower.
		assertEquals(0, lines.get(0).second.getX(), 0);
		assertTrue(lines.get(1).second.getY() > lines.get(0).second.getY());
	}
}
