/*
 * Checks that ParametersXml writes generation parameters as nested elements and reads them back.
 * It also checks how reading treats odd input: names in any case, attributes, unknown or
 * unparsable elements, self-closing elements and truncated documents. The tests run under
 * Robolectric because the reader and writer use Android's XML classes. Written output is checked
 * separately with the JDK's DOM and XPath.
 */
package com.aspose.barcode.internal.barcodexml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.aspose.barcode.generation.AutoSizeMode;
import com.aspose.barcode.generation.BarcodeParameters;
import com.aspose.barcode.generation.BaseGenerationParameters;
import com.aspose.barcode.generation.BorderDashStyle;
import com.aspose.barcode.generation.CaptionParameters;
import com.aspose.barcode.generation.CodabarChecksumMode;
import com.aspose.barcode.generation.CodabarSymbol;
import com.aspose.barcode.generation.EnableChecksum;
import com.aspose.barcode.generation.TextAlignment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

@RunWith(RobolectricTestRunner.class)
public class ParametersXmlTest {
	/**
	 * Test documents are encoded as UTF-8 before reading.
	 */
	private static BaseGenerationParameters read(String xml) {
		return ParametersXml.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void everyValueIsWrittenUnderItsNameAndReadBack() throws Exception {
		// The values include alpha channels other than FF, a fractional resolution and a negative
		// angle, so lossy formatting would show on reading back.
		BaseGenerationParameters written = new BaseGenerationParameters();
		written.setBackColor(0x80112233);
		written.setResolution(300.5f);
		written.setRotationAngle(-90f);
		written.setAutoSizeMode(AutoSizeMode.INTERPOLATION);
		written.getBorder().setColor(0xFF00FF00);
		written.getBorder().setDashStyle(BorderDashStyle.DASH_DOT);
		written.getBorder().setVisible(true);
		CaptionParameters above = written.getCaptionAbove();
		above.setAlignment(TextAlignment.RIGHT);
		// The caption text holds markup characters, to prove escaping on write and unescaping on
		// read.
		above.setText("Top <&> text");
		above.setTextColor(0x050000FF);
		above.setVisible(true);
		above.setNoWrap(true);
		// Only the lower caption's text is set, so its visibility should read back as false.
		written.getCaptionBelow().setText("below");
		BarcodeParameters barcode = written.getBarcode();
		barcode.setChecksumAlwaysShow(true);
		barcode.setEnableEscape(true);
		barcode.setFilledBars(true);
		barcode.setBarColor(0xFF102030);
		barcode.setChecksumEnabled(EnableChecksum.NO);
		barcode.setThrowExceptionWhenCodeTextIncorrect(true);
		barcode.setWideNarrowRatio(2.75f);
		barcode.getCodabar().setCodabarChecksumMode(CodabarChecksumMode.MOD_16);
		barcode.getCodabar().setCodabarStartSymbol(CodabarSymbol.C);
		barcode.getCodabar().setCodabarStopSymbol(CodabarSymbol.D);
		barcode.getCodablock().setAspectRatio(0.5f);
		barcode.getCodablock().setColumns(7);
		barcode.getCodablock().setRows(9);
		barcode.getCode16K().setAspectRatio(1.25f);
		barcode.getCode16K().setQuietZoneLeftCoef(11);
		barcode.getCode16K().setQuietZoneRightCoef(12);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ParametersXml.write(written, out);

		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(out.toByteArray()));
		XPath xpath = XPathFactory.newInstance().newXPath();
		// Every property and group is an element, nested as the parameters nest.
		assertEquals("10 4 7 28 3 3 3", xpath.evaluate("concat(count(/*/*), ' ', count(/*/Border/*), ' ',"
				+ " count(/*/CaptionBelow/*), ' ', count(/*/Barcode/*), ' ', count(/*/Barcode/Codabar/*), ' ',"
				+ " count(/*/Barcode/Codablock/*), ' ', count(/*/Barcode/Code16K/*))", document));
		// Colours are written as a hash and eight hex digits, alpha first, so 0x80112233 gives
		// "#80112233".
		assertEquals("#80112233", xpath.evaluate("/*/BackColor", document));
		assertEquals("#FF102030", xpath.evaluate("/*/Barcode/BarColor", document));
		assertEquals("C", xpath.evaluate("/*/Barcode/Codabar/CodabarStartSymbol", document));
		assertEquals("12", xpath.evaluate("/*/Barcode/Code16K/QuietZoneRightCoef", document));
		// Aztec, never configured, yields no text: the element is absent or empty.
		assertEquals("", xpath.evaluate("/*/Barcode/Aztec", document));

		// Reading the same bytes must restore every value set above.
		BaseGenerationParameters read = ParametersXml.read(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(0x80112233, read.getBackColor());
		assertEquals(300.5f, read.getResolution(), 0f);
		assertEquals(-90f, read.getRotationAngle(), 0f);
		assertEquals(AutoSizeMode.INTERPOLATION, read.getAutoSizeMode());
		assertEquals(0xFF00FF00, read.getBorder().getColor());
		assertEquals(BorderDashStyle.DASH_DOT, read.getBorder().getDashStyle());
		assertTrue(read.getBorder().getVisible());
		CaptionParameters caption = read.getCaptionAbove();
		assertEquals(TextAlignment.RIGHT, caption.getAlignment());
		assertEquals("Top <&> text", caption.getText());
		assertEquals(0x050000FF, caption.getTextColor());
		assertTrue(caption.getVisible());
		assertTrue(caption.getNoWrap());
		assertEquals("below", read.getCaptionBelow().getText());
		assertFalse(read.getCaptionBelow().getVisible());
		BarcodeParameters bar = read.getBarcode();
		assertTrue(bar.getChecksumAlwaysShow());
		assertTrue(bar.getEnableEscape());
		assertTrue(bar.getFilledBars());
		assertEquals(0xFF102030, bar.getBarColor());
		assertEquals(EnableChecksum.NO, bar.isChecksumEnabled());
		assertTrue(bar.getThrowExceptionWhenCodeTextIncorrect());
		assertEquals(2.75f, bar.getWideNarrowRatio(), 0f);
		assertEquals(CodabarChecksumMode.MOD_16, bar.getCodabar().getCodabarChecksumMode());
		assertEquals(CodabarSymbol.C, bar.getCodabar().getCodabarStartSymbol());
		assertEquals(CodabarSymbol.D, bar.getCodabar().getCodabarStopSymbol());
		assertEquals(0.5f, bar.getCodablock().getAspectRatio(), 0f);
		assertEquals(7, bar.getCodablock().getColumns());
		assertEquals(9, bar.getCodablock().getRows());
		assertEquals(1.25f, bar.getCode16K().getAspectRatio(), 0f);
		assertEquals(11, bar.getCode16K().getQuietZoneLeftCoef());
		assertEquals(12, bar.getCode16K().getQuietZoneRightCoef());
	}

	@Test
	public void namesMatchInAnyCaseAndAttributesChangeNothing() {
		// Elements named in other cases still match, while attributes set nothing, whether on the
		// root, namespaced or on a value element.
		BaseGenerationParameters read = read("<props Resolution=\"9\" xmlns:a=\"urn:a\" a:BackColor=\"#FF000000\">"
				+ "<RESOLUTION unit=\"dpi\">150</RESOLUTION><border Visible=\"true\" Color=\"#FF112233\">"
				+ "<DASHSTYLE>DOT</DASHSTYLE></border><barcode><CODABAR><codabarStartSymbol>B</codabarStartSymbol>"
				+ "</CODABAR><filledBARS>true</filledBARS></barcode><captionABOVE><text>x</text></captionABOVE></props>");
		// The unit attribute does not stop 150 from being read.
		assertEquals(150f, read.getResolution(), 0f);
		// The BackColor attribute is ignored, so the default white remains.
		assertEquals(Color.WHITE, read.getBackColor());
		// Visible and Color given as Border attributes leave the defaults, not visible and black.
		assertFalse(read.getBorder().getVisible());
		assertEquals(Color.BLACK, read.getBorder().getColor());
		assertEquals(BorderDashStyle.DOT, read.getBorder().getDashStyle());
		assertEquals(CodabarSymbol.B, read.getBarcode().getCodabar().getCodabarStartSymbol());
		assertTrue(read.getBarcode().getFilledBars());
		assertEquals("x", read.getCaptionAbove().getText());
	}

	@Test
	public void unknownAndUnparsableChildrenArePassedOverAndSiblingsRead() {
		// Covers elements the reader cannot use: each is passed over with its whole content, and
		// the siblings after it still apply.
		BaseGenerationParameters read = read("<P><Unknown><Resolution>5</Resolution><Border><Visible>true</Visible>"
				+ "</Border></Unknown><Resolution>x</Resolution><RotationAngle>45</RotationAngle>"
				+ "<Border><Visible>maybe</Visible><Other><Color>#FF0000FF</Color></Other><Color>#FF00FF00</Color></Border>"
				+ "<Barcode><Codabar><CodabarStartSymbol>Z</CodabarStartSymbol><CodabarStopSymbol>D</CodabarStopSymbol>"
				+ "</Codabar><Codablock><Columns>1.5</Columns><Rows>4</Rows></Codablock><WideNarrowRatio>3</WideNarrowRatio>"
				+ "<Aztec><WideNarrowRatio>9</WideNarrowRatio></Aztec></Barcode>"
				+ "<CaptionAbove><TextColor>nope</TextColor><Visible>true</Visible></CaptionAbove>"
				+ "<BackColor>#FF0000FF</BackColor></P>");
		// The Resolution inside Unknown is never applied and "x" does not parse, so the default 0
		// stays.
		assertEquals(0f, read.getResolution(), 0f);
		assertEquals(45f, read.getRotationAngle(), 0f);
		// "maybe" is not a boolean, and the Color inside Other is skipped, leaving the later
		// Color.
		assertFalse(read.getBorder().getVisible());
		assertEquals(0xFF00FF00, read.getBorder().getColor());
		// Z is not a Codabar symbol, so the start symbol keeps A, while the stop symbol D after it
		// is read.
		assertEquals(CodabarSymbol.A, read.getBarcode().getCodabar().getCodabarStartSymbol());
		assertEquals(CodabarSymbol.D, read.getBarcode().getCodabar().getCodabarStopSymbol());
		// 1.5 is not an integer, so Columns stays 0 while the Rows after it is read.
		assertEquals(0, read.getBarcode().getCodablock().getColumns());
		assertEquals(4, read.getBarcode().getCodablock().getRows());
		// The WideNarrowRatio inside Aztec does not leak into the enclosing Barcode value.
		assertEquals(3f, read.getBarcode().getWideNarrowRatio(), 0f);
		// An unparsable colour leaves the default black, and the sibling Visible is still read.
		assertEquals(Color.BLACK, read.getCaptionAbove().getTextColor());
		assertTrue(read.getCaptionAbove().getVisible());
		// BackColor comes last, showing the reader is still aligned after all the skipped content.
		assertEquals(Color.BLUE, read.getBackColor());
	}

	@Test
	public void selfClosingElementsKeepTheirValues() {
		// An empty element for a group or a value reads as nothing, not as a reset: "<Border/>"
		// keeps the earlier Border values and "<Resolution/>" keeps 72.
		BaseGenerationParameters read = read("<P><Border><Visible>true</Visible><Color>#FF010203</Color></Border>"
				+ "<Border/><Resolution>72</Resolution><Resolution/><Barcode><Codabar><CodabarStopSymbol>C"
				+ "</CodabarStopSymbol></Codabar><Codabar/><BarHeight/><Rows/></Barcode><Barcode/>"
				+ "<RotationAngle>30</RotationAngle></P>");
		assertTrue(read.getBorder().getVisible());
		assertEquals(0xFF010203, read.getBorder().getColor());
		assertEquals(72f, read.getResolution(), 0f);
		assertEquals(CodabarSymbol.C, read.getBarcode().getCodabar().getCodabarStopSymbol());
		// RotationAngle follows several self-closing elements, so reading it shows none of them
		// made the reader lose its place.
		assertEquals(30f, read.getRotationAngle(), 0f);
	}

	@Test
	public void aDocumentCutShortComesBack() throws Exception {
		// A document cut short returns what was read before the end instead of failing or hanging:
		// Resolution 5 survives an unfinished Border.
		assertEquals(5f, readWithin("<P><Resolution>5</Resolution><Border><Color>#FF0000FF").getResolution(), 0f);
		// Here the cut comes before any value, so the default 0 comes back.
		assertEquals(0f, readWithin("<P><Barcode><Aztec>").getResolution(), 0f);
	}

	/** Reads on a thread of its own, since Robolectric passes over @Test(timeout): a hang fails. */
	private static BaseGenerationParameters readWithin(String xml) throws Exception {
		// The read runs in a FutureTask, so its result or exception can be awaited with a timeout.
		FutureTask<BaseGenerationParameters> reading = new FutureTask<>(() -> read(xml));
		Thread thread = new Thread(reading);
		// A daemon thread does not keep the JVM alive if the read hangs.
		thread.setDaemon(true);
		thread.start();
		// After 20 seconds get throws TimeoutException, failing the test; an exception from the
		// read arrives wrapped in ExecutionException.
		return reading.get(20, TimeUnit.SECONDS);
	}
}
