/*
 * Checks PatternLocator on symbols drawn by Symbols with one fixed seed. Whichever entry point is
 * used, one returned candidate must sample the symbol's modules correctly, lie on its corners and
 * be about square. Entry points that take a binary image get the drawn image passed through
 * Binarizer.
 */
package com.aspose.barcode.internal.datamatrix;

import com.aspose.barcode.internal.detection.Candidate;
import com.aspose.barcode.internal.detection.PatternBounds;
import com.aspose.barcode.internal.drawing.Point;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.processing.Binarizer;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PatternLocatorTest {
	/**
	 * The same seed draws the symbol and regenerates its modules in matchingModules, so the two
	 * must agree.
	 */
	private static final long SEED = 7;

	/** Asserts that one candidate lies on the symbol's corners and samples it upright and square. */
	private static void assertFound(List<Candidate> candidates, Point[] corners, int tolerance) {
		// The last candidate above 85% wins. At least one must exist, and its sampled image may
		// differ from square by one pixel.
		Candidate found = null;
		for (Candidate candidate : candidates) {
			if (Symbols.matchingModules(candidate.image, SEED) > 0.85) {
				found = candidate;
			}
		}
		assertTrue("no candidate shows the symbol among " + candidates.size(), found != null);
		Symbols.assertOnCorners(found.region, corners, tolerance);
		assertTrue(Math.abs(found.image.width - found.image.height) <= 1);
	}

	@Test
	public void detectAllFindsTurnedAndUprightSymbols() {
		// A turned symbol is found as an L pattern, an upright one as two straight borders.
		for (double degrees : new double[]{30, 0, 90}) {
			ByteImage image = Symbols.draw(300, 10, 80, 80, degrees, SEED);
			// A tolerance of 10 pixels is one module.
			assertFound(PatternLocator.detectAll(image), Symbols.corners(10, 80, 80, degrees), 10);
		}
	}

	@Test
	public void detectAllFindsNothingWithoutALargeEnoughSymbol() {
		// The symbol is drawn at (400, 400), off the 200-pixel image, which therefore stays all
		// light.
		ByteImage blank = Symbols.draw(200, 10, 400, 400, 0, SEED);
		assertEquals(0, PatternLocator.detectAll(blank).size());
		// A symbol of 3-pixel modules has an outline of fewer than 360 points.
		assertEquals(0, PatternLocator.detectAll(Symbols.draw(200, 3, 80, 80, 0, SEED)).size());
	}

	@Test
	public void detectFromBoundsSamplesTheBoxAndTheSquare() {
		// 10-pixel modules at 80 put the symbol on 80..199, the values the bounds below use.
		ByteImage image = Symbols.draw(300, 10, 80, 80, 0, SEED);
		PatternBounds bounds = new PatternBounds();
		bounds.minX = 80;
		bounds.minY = 80;
		bounds.maxX = 199;
		bounds.maxY = 199;
		bounds.leftUpper = new Point(80, 80);
		bounds.leftLower = new Point(80, 199);
		bounds.topLeft = new Point(80, 80);
		// The top-right module is light, so the top row ends one module short.
		bounds.topRight = new Point(189, 80);
		// Row 0's timing is dark only in even columns, so column 11 is light and the right border
		// starts one module down, at y 90.
		bounds.rightUpper = new Point(199, 90);
		bounds.rightLower = new Point(199, 199);
		bounds.bottomLeft = new Point(80, 199);
		bounds.bottomRight = new Point(199, 199);
		ByteImage binary = Binarizer.binarize(image);
		Point[] corners = Symbols.corners(10, 80, 80, 0);
		List<Candidate> candidates = PatternLocator.detectFromBounds(image, binary, bounds, false);
		assertFound(candidates, corners, 1);
		List<Candidate> withSquare = PatternLocator.detectFromBounds(image, binary, bounds, true);
		// Asking for the square adds exactly one candidate, placed last, with an exactly square
		// image.
		assertEquals(candidates.size() + 1, withSquare.size());
		Candidate square = withSquare.get(withSquare.size() - 1);
		Symbols.assertOnCorners(square.region, corners, 1);
		assertEquals(square.image.width, square.image.height);
	}

	@Test
	public void collectCandidatesTriesEachCornerAsTheFinder() {
		ByteImage image = Symbols.draw(300, 10, 80, 80, 180, SEED);
		Point[] corners = Symbols.corners(10, 80, 80, 180);
		// After a half turn, the finder's corner, corners[3], lies at (199, 80), the top right of
		// the image.
		List<Candidate> candidates = PatternLocator.collectCandidates(image, Binarizer.binarize(image),
				corners[0], corners[1], corners[3], corners[2], false);
		assertFound(candidates, corners, 1);
	}
}
