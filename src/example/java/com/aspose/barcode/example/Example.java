/*
 * Runs three separate demonstrations from one JUnit test under Robolectric, in a fixed order:
 * generation parameters go through XML and back, a synthetic DataMatrix pattern is drawn in a grey
 * image and located, and a barcode-like label is drawn onto a vector canvas that streams into a
 * file. All output goes under target/, so that directory must exist before the test runs. The
 * steps share no state, and each prints a line describing what it produced.
 */
package com.aspose.barcode.example;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.barcode.generation.BaseGenerationParameters;
import com.aspose.barcode.generation.CodabarSymbol;
import com.aspose.barcode.internal.barcodexml.ParametersXml;
import com.aspose.barcode.internal.canvas.ScaledCanvas;
import com.aspose.barcode.internal.datamatrix.DataMatrixDetector;
import com.aspose.barcode.internal.datamatrix.PatternLocator;
import com.aspose.barcode.internal.detection.Candidate;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Brush;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.VectorCanvas;
import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.io.DataStream;
import com.aspose.barcode.internal.monitoring.ProcessMonitor;
import com.aspose.barcode.internal.regions.CandidateRegion;
import com.aspose.barcode.internal.shapes.Quadrangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's example: run it with `mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false`.
 * Robolectric gives it Android's graphics, which measure the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
	@Test
	public void run() throws IOException {
		// The three steps are independent; this order only fixes the order of their printed lines.
		writeParameters();
		locateSymbol();
		File file = new File("target/example.emf");
		// Try-with-resources closes the stream after flush, so the file is complete before its
		// length is read below.
		try (FileOutputStream out = new FileOutputStream(file)) {
			ScaledCanvas canvas = new ScaledCanvas(320, 140, new DataStream(out), 96, AntiAliasingMode.ANTI_ALIAS);
			drawLabel(canvas);
			// Flush is called inside the try, so what the canvas holds reaches the stream while it
			// is still open.
			canvas.flush();
		}
		// length() is read after the try block, when the stream is closed and the file fully
		// written.
		System.out.println("Wrote the vector canvas to " + file.getPath() + ", " + file.length() + " bytes");
	}

	private static void writeParameters() throws IOException {
		BaseGenerationParameters parameters = new BaseGenerationParameters();
		// The float comes back and prints as 300.0, because formatFloat writes it with
		// Float.toString.
		parameters.setResolution(300);
		parameters.getBarcode().setBarColor(Color.BLUE);
		parameters.getBarcode().getCodabar().setCodabarStartSymbol(CodabarSymbol.B);
		parameters.getCaptionBelow().setText("0123456789");
		File file = new File("target/example.xml");
		// The writer leaves the stream open, so try-with-resources closes it before the same file
		// is opened for reading.
		try (FileOutputStream out = new FileOutputStream(file)) {
			ParametersXml.write(parameters, out);
		}
		try (FileInputStream in = new FileInputStream(file)) {
			// read builds a fresh parameters object, so every value printed here came through the
			// file.
			BaseGenerationParameters read = ParametersXml.read(in);
			System.out.println("Wrote the parameters to " + file.getPath() + " and read back resolution "
					+ read.getResolution() + ", caption \"" + read.getCaptionBelow().getText() + "\"");
		}
	}

	/**
	 * Draws a grey DataMatrix symbol of 12 by 12 modules of 10 pixels at (40, 40): a solid finder on
	 * the left and bottom, alternating timing modules on the top and right, and blocks of data modules
	 * inside. Then locates it and filters the region around it.
	 */
	private static void locateSymbol() {
		ByteImage image = new ByteImage(200, 200);
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 200; x++) {
				// Adding 60 before dividing keeps the numerator non-negative, so integer division
				// floors instead of truncating toward zero. x = 39 gives 99 / 10 - 10 = -1
				// (outside), x = 40 gives 0 and x = 159 gives 11, so the 12 modules span pixels 40
				// to 159. Plain (x - 40) / 10 would also map 31 to 39 to column 0.
				int column = (x + 60) / 10 - 10;
				int row = (y + 60) / 10 - 10;
				boolean inside = column >= 0 && row >= 0 && column < 12 && row < 12;
				// Row 0 is dark on even columns, and below it column 11 is dark on odd rows, so
				// both timing edges alternate. The top-right module (row 0, column 11) ends up
				// light.
				boolean timing = row == 0 ? column % 2 == 0 : column == 11 && row % 2 == 1;
				// Makes a checkerboard of 2 by 2 module blocks: column 2, row 0 gives (1 + 0) % 2
				// = 1, light; column 2, row 2 gives (1 + 1) % 2 = 0, dark.
				boolean data = (column / 2 + row / 2) % 2 == 0;
				// && binds tighter than ||, so the data test counts only where row > 0 and column
				// < 11, which leaves the top row and the right column to the timing rule.
				boolean dark = inside && (column == 0 || row == 11 || timing || row > 0 && column < 11 && data);
				// Dark modules are 30 and light space is 220, so both are grey levels rather than
				// pure black and white.
				image.setPixel(x, y, dark ? (byte) 30 : (byte) 220);
			}
		}
		// Prints the corners of each pattern found and the size of the image sampled for it.
		for (Candidate candidate : PatternLocator.detectAll(image)) {
			Quadrangle region = candidate.region;
			System.out.println("Found a pattern with corners (" + region.topLeft.getX() + ", " + region.topLeft.getY()
					+ ") to (" + region.bottomRight.getX() + ", " + region.bottomRight.getY() + "), sampled at "
					+ candidate.image.width + " x " + candidate.image.height + " pixels");
		}
		// A single hand-made region around the drawn symbol goes to the filter, whatever detectAll
		// found above.
		List<CandidateRegion> regions = new ArrayList<CandidateRegion>();
		regions.add(new CandidateRegion(38, 38, 161, 161));
		// Only the regions the filter keeps are printed, so no line appears if it rejects this
		// one.
		for (CandidateRegion region : DataMatrixDetector.filterCandidates(regions, image, false, new ProcessMonitor())) {
			System.out.println("Kept the region as a DataMatrix symbol turned by " + region.getRotationAngle() + " degrees");
		}
	}

	private static void drawLabel(VectorCanvas canvas) {
		canvas.clear(Color.WHITE);
		Brush black = canvas.createBrush(Color.BLACK);
		// Each bar starts 16 pixels after the previous one, and the widths cycle 4, 7, 10 (4 + i %
		// 3 * 3, with % and * before +). So i = 15 starts at 270 and is 4 wide.
		for (int i = 0; i < 16; i++) {
			canvas.fillRect(black, new Rectangle(30 + i * 16, 20, 4 + i % 3 * 3, 60));
		}
		// A blue pen of width 2 outlines the whole label.
		canvas.drawRect(canvas.createPen(Color.BLUE, 2), new Rectangle(10, 10, 300, 120));

		// Android's TextPaint measures the text, which is why the class runs with Robolectric's
		// native graphics.
		TextPaint font = new TextPaint();
		font.setTypeface(Typeface.DEFAULT);
		font.setTextSize(14);
		// The digits are wrapped inside a box that starts at y = 90, below the bars, which end at
		// y = 80.
		canvas.fillTextInRectWrapped("0123456789", font, black, new RectangleF(10, 90, 300, 30), new Offset(1, 0));
		// The text is drawn at a point rather than into a box, so no wrapping applies.
		canvas.fillTextAt("Example", font, canvas.createBrush(Color.RED), new PointF(12, 112));
	}
}
