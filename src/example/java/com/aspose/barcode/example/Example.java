package com.aspose.barcode.example;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.barcode.generation.BaseGenerationParameters;
import com.aspose.barcode.generation.CodabarSymbol;
import com.aspose.barcode.internal.barcodexml.ParametersXml;
import com.aspose.barcode.internal.canvas.ScaledCanvas;
import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;
import com.aspose.barcode.internal.graphics.AntiAliasingMode;
import com.aspose.barcode.internal.graphics.Brush;
import com.aspose.barcode.internal.graphics.Offset;
import com.aspose.barcode.internal.graphics.VectorCanvas;
import com.aspose.barcode.internal.io.DataStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The library's example: run it with `mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false`.
 * Robolectric gives it Android's graphics, which measure the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
	@Test
	public void run() throws IOException {
		writeParameters();
		File file = new File("target/example.emf");
		try (FileOutputStream out = new FileOutputStream(file)) {
			ScaledCanvas canvas = new ScaledCanvas(320, 140, new DataStream(out), 96, AntiAliasingMode.ANTI_ALIAS);
			drawLabel(canvas);
			canvas.flush();
		}
		System.out.println("Wrote the vector canvas to " + file.getPath() + ", " + file.length() + " bytes");
	}

	private static void writeParameters() throws IOException {
		BaseGenerationParameters parameters = new BaseGenerationParameters();
		parameters.setResolution(300);
		parameters.getBarcode().setBarColor(Color.BLUE);
		parameters.getBarcode().getCodabar().setCodabarStartSymbol(CodabarSymbol.B);
		parameters.getCaptionBelow().setText("0123456789");
		File file = new File("target/example.xml");
		try (FileOutputStream out = new FileOutputStream(file)) {
			ParametersXml.write(parameters, out);
		}
		try (FileInputStream in = new FileInputStream(file)) {
			BaseGenerationParameters read = ParametersXml.read(in);
			System.out.println("Wrote the parameters to " + file.getPath() + " and read back resolution "
					+ read.getResolution() + ", caption \"" + read.getCaptionBelow().getText() + "\"");
		}
	}

	private static void drawLabel(VectorCanvas canvas) {
		canvas.clear(Color.WHITE);
		Brush black = canvas.createBrush(Color.BLACK);
		for (int i = 0; i < 16; i++) {
			canvas.fillRect(black, new Rectangle(30 + i * 16, 20, 4 + i % 3 * 3, 60));
		}
		canvas.drawRect(canvas.createPen(Color.BLUE, 2), new Rectangle(10, 10, 300, 120));

		TextPaint font = new TextPaint();
		font.setTypeface(Typeface.DEFAULT);
		font.setTextSize(14);
		canvas.fillTextInRectWrapped("0123456789", font, black, new RectangleF(10, 90, 300, 30), new Offset(1, 0));
		canvas.fillTextAt("Example", font, canvas.createBrush(Color.RED), new PointF(12, 112));
	}
}
