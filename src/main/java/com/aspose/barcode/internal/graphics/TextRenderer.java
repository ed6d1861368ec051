/*
 * Breaks text into lines with breakLines, then either sizes the whole block (measure) or places
 * chosen character ranges inside a layout box (render). Each line is an int triple: its start, its
 * end and the start of the next line. All widths come from the paint's measureText over those
 * index spans, and every line is one getFontSpacing tall.
 */
package com.aspose.barcode.internal.graphics;

import android.text.TextPaint;
import android.util.SizeF;

import com.aspose.barcode.generation.StringAlignment;
import com.aspose.barcode.internal.geometry.RectangleF;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures and lays out text with a TextPaint. Lines break at spaces to the layout width, unless
 * the options say no wrapping; the spaces a line breaks at get empty boxes.
 */
public class TextRenderer {
	private static final int NO_WRAP = 0x1000;

	public static TextRenderer create(Surface surface) {
		return new TextRenderer();
	}

	/**
	 * @return the width of the widest line and the height of all lines, wrapped to width
	 */
	public SizeF measure(String text, TextPaint paint, int width) {
		// Never empty: even empty text gives one line, so the height is at least one line and the
		// width is 0.
		List<int[]> lines = breakLines(text, paint, width, false);
		float widest = 0;
		for (int[] line : lines) {
			widest = Math.max(widest, paint.measureText(text, line[0], line[1]));
		}
		return new SizeF(widest, lines.size() * paint.getFontSpacing());
	}

	/**
	 * Lays the text out in the layout box, aligned as the options say.
	 *
	 * @return one box for each range of the options
	 */
	public RectangleF[] render(String text, TextPaint paint, RectangleF layout, RenderOptions options) {
		// With the no-wrap flag, breakLines returns the whole text as a single line.
		List<int[]> lines = breakLines(text, paint, layout.getWidth(), 0 != (options.getFlags() & NO_WRAP));
		float lineHeight = paint.getFontSpacing();
		// The lines are aligned vertically as one block, then each line is aligned horizontally on
		// its own.
		float top = align(options.getVertical(), layout.getY(), layout.getHeight(), lines.size() * lineHeight);
		float[] lefts = new float[lines.size()];
		for (int row = 0; row < lefts.length; row++) {
			int[] line = lines.get(row);
			lefts[row] = align(options.getHorizontal(), layout.getX(), layout.getWidth(),
					paint.measureText(text, line[0], line[1]));
		}
		CharRange[] ranges = options.getRanges();
		RectangleF[] boxes = new RectangleF[ranges.length];
		for (int i = 0; i < ranges.length; i++) {
			int row = 0;
			// Finds the line that holds the range's first character. A line owns its text and the
			// spaces after it, up to the next line's start. A start past the text stays on the
			// last line.
			while (lines.get(row)[2] <= ranges[i].first && row < lines.size() - 1) {
				row++;
			}
			int[] line = lines.get(row);
			float left = lefts[row];
			// Clamps the range to the line's end, so a range over several lines is cut at the
			// first line's end. A range that lies wholly in the break spaces gets first == end,
			// which gives zero width and zero height.
			int first = Math.min(ranges[i].first, line[1]);
			int end = Math.max(first, Math.min(ranges[i].first + ranges[i].length, line[1]));
			// Offsets are widths of the line's prefix. Example: with characters 10 wide and a line
			// whose left is 5, a range with first 2 and length 3 gives x 25 and width 50 - 20 =
			// 30.
			float x = left + paint.measureText(text, line[0], first);
			float width = paint.measureText(text, line[0], end) - (x - left);
			boxes[i] = new RectangleF(x, top + row * lineHeight, width, first < end ? lineHeight : 0);
		}
		return boxes;
	}

	/**
	 * Example: start 0, extent 100 and size 40 give 30 for CENTER and 60 for FAR; a size larger
	 * than extent gives a start before start.
	 */
	private static float align(StringAlignment alignment, float start, float extent, float size) {
		switch (alignment) {
		case CENTER:
			return start + (extent - size) / 2;
		case FAR:
			return start + extent - size;
		default:
			return start;
		}
	}

	/**
	 * @return for each line its start, its end, and the start of the next line after the spaces it
	 *         breaks at
	 */
	private static List<int[]> breakLines(String text, TextPaint paint, float width, boolean noWrap) {
		List<int[]> lines = new ArrayList<int[]>();
		int start = 0;
		do {
			int end = text.length();
			// Only text that overflows the width is split; otherwise the rest becomes one line.
			if (!noWrap && paint.measureText(text, start, end) > width) {
				// The most words that fit, or the first word alone when none fits.
				int fit = -1;
				for (int i = start + 1; i < text.length(); i++) {
					// Breaks are tried only at the first space of each run, and the width tested
					// leaves the spaces out.
					if (' ' != text.charAt(i) || ' ' == text.charAt(i - 1)) {
						continue;
					}
					boolean fits = paint.measureText(text, start, i) <= width;
					if (fits || fit < 0) {
						fit = i;
					}
					if (!fits) {
						break;
					}
				}
				// With no space at all, the rest stays one line even when it is too wide. Example:
				// with characters 10 wide and width 50, "ab cd ef" gives lines {0, 5, 6} and {6,
				// 8, 8}.
				end = fit < 0 ? end : fit;
			}
			int next = end;
			// Skips the spaces at the break, so the next line starts on a word and the spaces
			// belong to neither line's text.
			while (next < text.length() && ' ' == text.charAt(next)) {
				next++;
			}
			lines.add(new int[] { start, end, next });
			start = next;
		} while (start < text.length());
		return lines;
	}
}
