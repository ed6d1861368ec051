/*
 * Checks DataMatrixDetector.filterCandidates on grey images drawn by Symbols. It returns the
 * candidate regions that show a symbol and sets the kept region's rotation angle. It marks every
 * region, kept or not, with the multiple-codes flag it was given. A stopped ProcessMonitor makes
 * it throw.
 */
package com.aspose.barcode.internal.datamatrix;

import com.aspose.barcode.barcoderecognition.BarCodeRecognitionException;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.monitoring.ProcessMonitor;
import com.aspose.barcode.internal.regions.CandidateRegion;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class DataMatrixDetectorTest {
	/** The region of a symbol of 10-pixel modules at (40, 40), with two pixels to spare. */
	private static CandidateRegion symbolRegion() {
		// 12 modules of 10 pixels span 40..159 on both axes.
		return new CandidateRegion(38, 38, 161, 161);
	}

	private static List<CandidateRegion> filter(ByteImage image, boolean multipleCodes, CandidateRegion... regions) {
		// Each call gets a resizable copy of the regions and a new ProcessMonitor that has not
		// been stopped.
		return DataMatrixDetector.filterCandidates(new ArrayList<CandidateRegion>(Arrays.asList(regions)), image, multipleCodes, new ProcessMonitor());
	}

	@Test
	public void keepsASymbolAndTurnsWithItsFinder() {
		for (int degrees : new int[]{0, 90, 180, 270}) {
			// A fresh region is made on each turn because the filter sets its rotation angle,
			// which must equal the turn given to draw.
			CandidateRegion region = symbolRegion();
			List<CandidateRegion> kept = filter(Symbols.draw(200, 10, 40, 40, degrees, 3), false, region);
			assertEquals(Arrays.asList(region), kept);
			assertEquals("turned by " + degrees, degrees, region.getRotationAngle());
		}
	}

	@Test
	public void dropsBlankRandomAndHugeRegions() {
		ByteImage image = Symbols.draw(400, 10, 40, 40, 0, 3);
		Random random = new Random(5);
		// Seeded noise fills the lower-right quarter, 200..399 on both axes, well away from the
		// symbol.
		for (int y = 200; y < 400; y++) {
			for (int x = 200; x < 400; x++) {
				image.setPixel(x, y, (byte) random.nextInt(256));
			}
		}
		CandidateRegion symbol = symbolRegion();
		// blank lies to the right of the symbol and above the noise, so it is all light. huge runs
		// far past the 400-pixel image.
		CandidateRegion blank = new CandidateRegion(238, 30, 361, 153);
		CandidateRegion noise = new CandidateRegion(238, 238, 361, 361);
		CandidateRegion huge = new CandidateRegion(38, 38, 1538, 1538);
		// A blank region on the bottom edge: the scans that move down stop at the image's edge.
		CandidateRegion onEdge = new CandidateRegion(0, 360, 120, 399);
		assertEquals(Arrays.asList(symbol), filter(image, true, blank, symbol, noise, huge, onEdge));
		// The flag reaches the rejected regions too.
		assertTrue(blank.isMultipleCodes && noise.isMultipleCodes);
	}

	@Test
	public void armsMayBeShorterWhenThereAreSeveralCodes() {
		// Arms of 120 pixels in a region 136 wide: 88%, enough for several codes (85%) only.
		ByteImage image = Symbols.draw(200, 10, 40, 40, 0, 3);
		CandidateRegion region = new CandidateRegion(30, 30, 166, 166);
		// With a single code the 88% arms fail and the flag stays false. With several codes the
		// same object is kept and flagged.
		assertTrue(filter(image, false, region).isEmpty());
		assertFalse(region.isMultipleCodes);
		assertSame(region, filter(image, true, region).get(0));
		assertTrue(region.isMultipleCodes);
	}

	@Test(expected = BarCodeRecognitionException.class)
	public void aStoppedMonitorStopsTheWork() {
		ProcessMonitor monitor = new ProcessMonitor();
		// Stopped before the call, so filterCandidates must throw BarCodeRecognitionException.
		monitor.stop();
		DataMatrixDetector.filterCandidates(new ArrayList<CandidateRegion>(Arrays.asList(symbolRegion())),
				Symbols.draw(200, 10, 40, 40, 0, 3), false, monitor);
	}
}
