package com.aspose.barcode.internal.drawing;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextPaint;
import android.util.SizeF;

import com.aspose.barcode.generation.StringAlignment;
import com.aspose.barcode.internal.common.Pair;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.collections.ObjectList;
import com.aspose.barcode.internal.collections.OrderedDictionary;
import com.aspose.barcode.internal.graphics.CharRange;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.graphics.RenderOptions;
import com.aspose.barcode.internal.graphics.Surface;
import com.aspose.barcode.internal.graphics.TextRenderer;
import com.aspose.barcode.internal.lang.Operators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contains static methods for formatted text.
 */
public class TextLayout
{
	/**
	 * Added to the baseline in expandBox for barcode text and subtracted again in adjustPosition,
	 * so both sides must use this same value.
	 */
	private final static int LAYOUT_OFFSET = 1000;

	/**
	 * Computes the spacing between line of text.
	 * 
	 * @param boxes [in] Array of all bounding boxes for line char. If multiple char 
         * located in one line they must have the same X coordinate.
	 * @return Spacing between the rows.
	 */
	public static long[] computeSpacings(RectangleF[] boxes)
	{
		// One spacing per box. At least one box is required, because the last sorted key is read
		// after the loop below.
		long[] result = new long[boxes.length];

		// find row indexes of all boxes according box's X coordinate
		ObjectList<Integer> rowIdx = new ObjectList<Integer>();
		for (int i = 0; i < result.length; i++)
		{
			// The row key is the box X rounded to an integer, so boxes of one row must share the
			// same X to land on one key.
			rowIdx.add(com.aspose.barcode.internal.lang.Operators.convert(boxes[i].getX(), 14));
		}

		// Sort row indexes to find spacings between lines.
		ObjectList<Integer> sortUniq = new ObjectList<Integer>(rowIdx);
		sortUniq.sort();

		// Calculate unique indexes
		ObjectList<Integer> unique = new ObjectList<Integer>();

		// Keeps one copy of each run of equal sorted keys. The loop stops one short, so the last
		// key is appended after it: [3,3,7,9,9] gives [3,7,9].
		for (int i = 0; i < sortUniq.size() - 1; i++)
		{
			if (!sortUniq.get(i).equals(sortUniq.get(i + 1)))
			{
				unique.add(sortUniq.get(i));
			}
		}

		unique.add(sortUniq.get(sortUniq.size() - 1));
		sortUniq = unique;

		// Build mapping table: unique line idx to array idx of unique
		// (without duplicates) indexes.
		OrderedDictionary<Integer, Integer> mapper = new OrderedDictionary<Integer, Integer>();
		for (int i = 0; i < sortUniq.size(); i++)
		{
			if (!mapper.containsKey(sortUniq.get(i)))
			{
				mapper.put(sortUniq.get(i), i);
			}
		}

		// Iterate over box and set char's width as spacings for each char to
		// allow set accurate spacing for each char.
		for (int i = 0; i < result.length; i++)
		{
			int idx = rowIdx.get(i);

			int row;
			{
				Integer[] found = {0};
				// A key missing from the map gives -1, which sends the box to the width branch
				// below.
				boolean missing = (!(mapper.tryGet(idx, found)));
				row = found[0];
				if (missing)
				{
					row = -1;
				}
			}

			// Every row but the last gets the distance to the next row key, and the last row falls
			// back to its own box width. Keys 3, 7 and 9 give 4, 2 and then the width of the row-9
			// box.
			if (0 <= row && row < sortUniq.size() - 1)
			{
				result[i] = Operators.castToUInt32(sortUniq.get(row + 1) - idx, 9);
			}
			else
			{
				result[i] = Operators.castToUInt32(boxes[i].getWidth(), 14);
			}
		}

		return result;
	}

	/**
	 * Find base coordinate for text origin.
	 * 
	 * @param boxes Bounding boxes for all characters of line or table of text.
	 * @param flags Special flags for text origin (it's early mentioned as
         * alignment flags).
	 * @return Returns base coordinate of text depending on the value of flags.
	 */
	public static Point findOrigin(RectangleF[] boxes, long flags)
	{
		// Boxes must be non-empty, since the first box seeds both rectangles.
		int baseX = 0, baseY = 0;
		RectangleF group = (boxes[0]).copy();
		RectangleF all = (boxes[0]).copy();

		for (int i = 0; i < boxes.length; i++)
		{
			RectangleF box = (boxes[i]).copy();
			if (box.getX() < group.getX())
			{
				group.unionWith(box);
			}
			if (all.getX() < box.getX())
			{
				all.unionWith(box);
			}
		}

		switch (getHorizontalAlignment(flags))
		{
		case CENTER:
			// Midpoint between the left of group and the right edge of all: group.x=10, all.x=40,
			// width 20 gives (10+60)/2 = 35.
			baseX = Operators.convert((group.getX() + all.getX() + all.getWidth()) / 2.0F, 14);
			break;
		case FAR:
			baseX = Operators.convert(all.getX() + all.getWidth(), 14);
			break;
		case NEAR:
		default:
			baseX = Operators.convert(group.getX(), 14);
			break;
		}

		switch (getVerticalAlignment(flags))
		{
		case CENTER:
			// Take medium coordinate between all symbols as middle of block.
			double middleY = 0;
			for (int i = 0; i < boxes.length; i++)
			{
				middleY += boxes[i].getY() + boxes[i].getHeight() / 2.0;
			}
			// Mean of the box centres: y=0,h=10 and y=20,h=10 give (5+25)/2 = 15.
			baseY = Operators.convert(middleY / boxes.length, 14);
			break;
		case FAR:
			// Take lowest line as bottom of block.
			baseY = Operators.convert(boxes[0].getY() + boxes[0].getHeight(), 14);
			for (int i = 0; i < boxes.length; i++)
			{
				baseY = MathUtils.max(baseY, Operators.convert(boxes[i].getY() + boxes[i].getHeight(), 14));
			}
			break;
		case NEAR:
		default:
			// Take highest line as top of block.
			baseY = Operators.convert(boxes[0].getY(), 14);
			for (int i = 0; i < boxes.length; i++)
			{
				baseY = MathUtils.min(baseY, Operators.convert(boxes[i].getY(), 14));
			}
			break;
		}

		return new Point(baseX, baseY);
	}

	/**
	 * Layouts formatted text into character sequence, measuring at most
         * 32 characters per step.
	 * 
	 * @param text        Text that will be formatted.
	 * @param font        Specifies font settings.
	 * @param rect        Reference rectangle.
	 * @param align        Specifies alignment flags.
	 * @param dpi         Resolution used for measuring.
	 * @param forBarcode  Whether the text is laid out for a barcode.
	 * @return Returns character coordinate in the array of characters.
	 */
	public static RectangleF[] layoutText(String text, TextPaint font, RectangleF rect,
                                         long align, int dpi, boolean forBarcode)
	{
		// Each render call measures at most 32 one-character ranges, so 70 characters take calls
		// of 32, 32 and 6.
		final int MEASURE_PER_STEP = 32;

		List<RectangleF> result = new ArrayList<RectangleF>();

		Surface surface = new Surface(1, 1);
		surface.setSize(dpi, dpi);

		TextRenderer measurer = TextRenderer.create(surface);
		RenderOptions options = RenderOptions.create();
		options.setFlags(options.getFlags() | 0x4000 | 0x800);

		
		// Fix boxes that have large height
		RectangleF corrected = expandBox(rect, forBarcode, align);

		if (forBarcode)
		{
			options.setFlags(options.getFlags() | 0x1000);
		}

		options.setHorizontal(getHorizontalAlignment(align));
		options.setVertical(getVerticalAlignment(align));

		// The clone keeps the caller's paint unchanged. Size goes from points to pixels: 12 at 96
		// dpi gives 16.
		TextPaint fontClone = new TextPaint(font);
		fontClone.setTextSize((font.getTextSize() * dpi) / 72f);

		for (int i = 0; i < text.length(); i += MEASURE_PER_STEP)
		{
			int count = MathUtils.min(MEASURE_PER_STEP, text.length() - i);
			CharRange[] ranges = new CharRange[count];
			for (int j = 0; j < count; j++)
			{
				ranges[j] = new CharRange(i + j, 1);
			}

			options.setRanges(ranges);
			RectangleF[] partial = measurer.render(text, fontClone, corrected, options);
			result.addAll(Arrays.asList(partial));
		}

		// Integer.MAX_VALUE width marks the unbounded box from measureOrigin. expandBox skips the
		// barcode shift for it, so there is nothing to undo here.
		if (rect.getWidth() != Integer.MAX_VALUE && forBarcode)
		{
			result.forEach(r -> adjustPosition(r, rect, corrected, align));
		}

		return result.toArray(new RectangleF[] {});
	}

	/**
	 * This function simply build font's ascent between baseline and box's top
	 * coordinate.
	 * 
	 * @param box         Measured character box.
	 * @param current     Original passed bounding box.
	 * @param expanded    'Expanded' box.
	 * @param alignment  Special flags that specify what alignment must be used.
	 */
	public static void adjustPosition(RectangleF box, RectangleF current,
                                          RectangleF expanded, long alignment)
	{
		// bits 0x6 hold the horizontal alignment: 2 = far, 6 = center
		switch ((int) (alignment & 6L))
		{
		case 2:
			// Removes the growth between the expanded and the original box plus LAYOUT_OFFSET. Far
			// removes all of it, while center below removes half the growth.
			box.setX(box.getX() - (expanded.getRight() - expanded.getX() - current.getRight() + current.getX()) -
				LAYOUT_OFFSET);
			break;

		case 6:
			box.setX(box.getX() -
				(expanded.getRight() - expanded.getX() - current.getRight() + current.getX()) / 2 - LAYOUT_OFFSET);
			break;

		default:
			box.setX(box.getX() - (expanded.getX() - current.getX()));
			break;
		}
	}

	/**
	 * Calculate more big bounding box for text glyphs.
	 * 
	 * @param current  Original bounding box.
	 * @param forBarcode Whether the box is expanded for barcode text.
	 * @param alignment Alignment flags.
	 * @return Coordinates of 'expanded' bounding box.
	 */
	public static RectangleF expandBox(RectangleF current, boolean forBarcode,
                                          long alignment)
	{
		RectangleF result = current.copy();

		// Same Integer.MAX_VALUE sentinel as layoutText, so only boxes expanded here are shifted
		// back in adjustPosition.
		if (forBarcode && result.getWidth() != Integer.MAX_VALUE)
		{
			result.setX(result.getX() + LAYOUT_OFFSET);
			result.setWidth(result.getWidth() + 10 * LAYOUT_OFFSET);
		}

		switch (getVerticalAlignment(alignment))
		{
		case CENTER:
			// For vertical center the width becomes four times the height.
			result.setWidth(result.getHeight() * 4);
			break;

		case NEAR:
		case FAR:
		default:
			break;
		}
		return result;
	}

	/**
	 * Convert text offset into combined flags that used in layout
         * function.
	 * 
	 * @param alignment Offset of text to be converted into combined flags
         * that used in layout function.
	 * @return Combined flags of text offset.
	 */
	public static long toLayoutFlags(Offset alignment)
	{
		// Horizontal bits 0x6 (6 center, 2 far) and vertical bits 0x18 (0x18 center, 8 far) must
		// match getHorizontalAlignment and getVerticalAlignment. Offset(1,2) gives 6|8 = 14.
		long flags = 0;

		// 1 = center, 2 = far
		switch (alignment.getHorizontal())
		{
		case 1:
			flags |= 6L;
			break;
		case 2:
			flags |= 2L;
			break;
		default:
			flags |= 0L;
			break;
		}

		switch (alignment.getVertical())
		{
		case 1:
			flags |= 0x18L;
			break;

		case 2:
			flags |= 8L;
			break;

		default:
			flags |= 0L;
			break;
		}

		return flags;
	}

	/**
	 * Split given value to char groups. It's used for grouping symbols in 
     * value to lines (in contrast to layoutText
         * method which work with characters and doesn't know anything about 
     * possible lines mixing).
	 * 
	 * @param value  Specifies text to be broken into lines and than each line 
         * into char groups.
	 * @param font   Font to be used for drawing.
	 * @param rect   Reference rectangle.
	 * @param align  Alignment for text.
	 * @param dpi    Resolution used for measuring.
         * @return Each group is pair of string and bounding box for the group.
	 */
	public static ObjectList<Pair<String, RectangleF>> getCharBoxes(String value,
                TextPaint font, RectangleF rect, Offset align, int dpi)
	{
		SizeF size = measureText(value, font, dpi);
		// An empty list comes back unless the text is wider than the rect by at least half its
		// height. Width 120, rect 100 and height 30 give 20 < 15, which is false, so groups are
		// built.
		if (size.getWidth() - rect.getWidth() < size.getHeight() / 2)
		{
			return new ObjectList<Pair<String, RectangleF>>();
		}

		return buildCharGroups(value, font, rect.copy(), align, dpi, size);
	}

	/**
	 * Build lines for given value.
	 * 
	 * @param value Specifies text to be broken into lines.
	 * @param font  Font to be used for drawing.
	 * @param rect  Reference rectangle.
	 * @param align Alignment for text.
	 * @param dpi   Resolution used for measuring.
	 * @param size  Measured size of the whole text.
	 * @return Each group is pair of string and bounding box for the group.
	 */
	protected static ObjectList<Pair<String, RectangleF>> buildCharGroups(String value,
                                   TextPaint font, RectangleF rect, Offset align, int dpi,
                                   SizeF size)
	{
		// Never above 1.0: a text height of 30 gives 1.0, and shorter boxes are dropped.
		double minCharHeight = MathUtils.min(size.getHeight() / 3.0, 1.0);

		// Then - break text into lines.
		long layoutFlags = toLayoutFlags(align);
		// One box per character is expected, since boxes[i] is read for value.charAt(i).
		RectangleF[] boxes = layoutText(value, font, rect.copy(), layoutFlags, dpi, false);

		ObjectList<CharGroup> groups = new ObjectList<CharGroup>();

		// Sort value to relevant groups.
		for (int i = 0; i < value.length(); i++)
		{
			char ch = value.charAt(i);
			RectangleF box = (boxes[i]).copy();
			if (box.getHeight() < minCharHeight)
			{
				continue;
			}

			if (!rect.contains(box.copy()))
			{
				continue;
			}

			CharGroup currentGroup = null;
			// The first group whose line centre matches wins, so characters join lines by vertical
			// centre, not by order.
			for (int j = 0; j < groups.size(); j++)
			{
				if (groups.get(j).belongsToLine(box.copy()))
				{
					currentGroup = groups.get(j);
					break;
				}
			}

			if (null == currentGroup)
			{
				groups.add(new CharGroup(ch, box.copy()));
			}
			else
			{
				currentGroup.appendChar(ch, box.copy());
			}
		}

		// Measure text origin used to inflate the bounding box(es).
		PointF origin = measureOrigin(font, dpi);

		// process each of char group and build result
		ObjectList<Pair<String, RectangleF>> result = new ObjectList<Pair<String, RectangleF>>();
		for (int i = 0; i < groups.size(); i++)
		{
			// Each group grows by the origin of a measured "Z" on every side.
			result.add(new Pair<String, RectangleF>(groups.get(i).getText(), inflateBox(groups.get(i).getBounds().copy(), origin).copy()));
		}

		// Return result.
		return result;
	}

	protected static RectangleF inflateBox(RectangleF box, PointF origin)
	{
		// Box (10,20,50,15) with origin (2,3) gives (8,17,54,21).
		return new RectangleF(box.getX() - origin.x, box.getY() - origin.y, box
			.getWidth() + 2 * origin.x, box.getHeight() + 2 * origin.y);
	}

	protected static PointF measureOrigin(TextPaint font, int dpi)
	{
		String text = "Z";
		// Integer.MAX_VALUE width makes expandBox and layoutText skip the barcode shift.
		final Rectangle LARGE_BOX = new Rectangle(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);

		long alignmentFlags = toLayoutFlags(new Offset(0, 0));
		RectangleF[] boxes = layoutText(text, font, RectangleF.fromRectangle(LARGE_BOX),
                    alignmentFlags, dpi, true);

		// With no box, the origin is zero and inflateBox leaves groups unchanged.
		if (boxes.length < 1)
		{
			return new PointF(0, 0);
		}
		else
		{
			return new PointF(boxes[0].getX(), boxes[0].getY());
		}
	}

	protected static SizeF measureText(String text, TextPaint font, int dpi)
	{
		Surface surface = new Surface(1, 1);
		surface.setSize(dpi, dpi);

		TextRenderer measurer = TextRenderer.create(surface);
		TextPaint fontClone = new TextPaint(font);
		fontClone.setTextSize((font.getTextSize() * dpi) / 72f);
		return measurer.measure(text, fontClone, Integer.MAX_VALUE);
	}

	protected static StringAlignment getHorizontalAlignment(long flags)
	{
		// Only 2 and 6 are decoded, so 4 gives NEAR.
		switch ((int) (flags & 6L))
		{
		case 2:
			return StringAlignment.FAR;

		case 6:
			return StringAlignment.CENTER;

		default:
			return StringAlignment.NEAR;
		}
	}

	protected static StringAlignment getVerticalAlignment(long flags)
	{
		// Only 8 and 24 are decoded, so 0x10 alone gives NEAR.
		switch ((int) (flags & 0x18L))
		{
		case 8:
			return StringAlignment.FAR;

		case 24:
			return StringAlignment.CENTER;

		default:
			return StringAlignment.NEAR;
		}
	}

	/**
	 * Characters of one text line, keyed by the vertical centre of the first box. Later characters
	 * never move that centre.
	 */
	protected static class CharGroup
	{
		protected StringBuilder text = new StringBuilder();
		protected ObjectList<RectangleF> boxes = new ObjectList<RectangleF>();
		protected double centerY = -2147483647.0;

		public CharGroup(char c, RectangleF firstBox)
		{
			text.append(c);
			boxes.add(firstBox.copy());
			centerY = firstBox.getY() + firstBox.getHeight() / 2.0;
		}

		public boolean belongsToLine(RectangleF box)
		{
			double centerY2 = box.getY() + box.getHeight() / 2.0;
			// Tolerance is half the box height, capped at 1: centres 10 and 10.8 with height 12
			// differ by 0.8, so they are on the same line.
			return MathUtils.abs(centerY - centerY2) < MathUtils.min(box
                                .getHeight() / 2.0, 1.0);
		}

		public void appendChar(char c, RectangleF box)
		{
			text.append(c);
			this.boxes.add(box.copy());
		}

		public String getText()
		{
			return text.toString();
		}

		public RectangleF getBounds()
		{
			float minY = boxes.get(0).getY(), minX = boxes.get(0).getX(),
			maxY = boxes.get(0).getY() + boxes.get(0).getHeight(),
			maxX = boxes.get(0).getX() + boxes.get(0).getWidth();

			for (int i = 0; i < boxes.size(); i++)
			{
				RectangleF box = (boxes.get(i)).copy();
				minY = MathUtils.min(minY, box.getY());
				minX = MathUtils.min(minX, box.getX());
				maxY = MathUtils.max(maxY, box.getY() + box.getHeight());
				maxX = MathUtils.max(maxX, box.getX() + box.getWidth());
			}

			// Width and height include both end pixels, so X from 5 to 15 gives 11.
			return new RectangleF(minX, minY, maxX - minX + 1, maxY - minY + 1);
		}
	}
}
