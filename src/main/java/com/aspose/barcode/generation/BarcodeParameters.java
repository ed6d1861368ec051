/*
 * Holds the barcode's own settings: plain values with setters, and one object per symbology or
 * measure. Each such object is created once with the instance and handed out live by its getter,
 * so callers change it in place, as
 * parameters.getBarcode().getCodabar().setCodabarStartSymbol(...) does. Values that are never set
 * keep the Java defaults (false, 0). The exceptions are the bar colour, which starts black, and
 * the checksum choice, which starts at DEFAULT.
 */
package com.aspose.barcode.generation;

import android.graphics.Color;

/**
 * The parameters of the barcode itself, with the groups of each symbology.
 */
public class BarcodeParameters {
	/**
	 * The group fields are final and have no setters, so they are never replaced; they change only
	 * through the object a getter returns.
	 */
	private final AustralianPostParameters australianPost = new AustralianPostParameters();
	private final AztecParameters aztec = new AztecParameters();
	/**
	 * Dimension holds no properties, so the measure fields carry nothing beyond the object itself.
	 */
	private final Dimension barHeight = new Dimension();
	private boolean checksumAlwaysShow;
	private final CodabarParameters codabar = new CodabarParameters();
	private final CodablockParameters codablock = new CodablockParameters();
	private final Code16KParameters code16K = new Code16KParameters();
	private final CodeTextParameters codeTextParameters = new CodeTextParameters();
	private final CouponParameters coupon = new CouponParameters();
	private final DataBarParameters dataBar = new DataBarParameters();
	private final DataMatrixParameters dataMatrix = new DataMatrixParameters();
	private final DotCodeParameters dotCode = new DotCodeParameters();
	private boolean enableEscape;
	private boolean filledBars;
	private final Dimension barWidthReduction = new Dimension();
	/**
	 * An Android ARGB colour int; Color.BLACK is 0xFF000000.
	 */
	private int barColor = Color.BLACK;
	/**
	 * DEFAULT leaves the choice to the symbology, unlike YES and NO.
	 */
	private EnableChecksum checksumEnabled = EnableChecksum.DEFAULT;
	private final ITFParameters itf = new ITFParameters();
	private final MaxiCodeParameters maxiCode = new MaxiCodeParameters();
	private final Padding padding = new Padding();
	private final Pdf417Parameters pdf417 = new Pdf417Parameters();
	private final PostalParameters postal = new PostalParameters();
	private final PatchCodeParameters patchCode = new PatchCodeParameters();
	private final QrParameters qr = new QrParameters();
	private final SupplementParameters supplement = new SupplementParameters();
	private boolean throwExceptionWhenCodeTextIncorrect;
	/**
	 * Starts at 0 because nothing assigns it, and the setter checks no range.
	 */
	private float wideNarrowRatio;
	private final Dimension xDimension = new Dimension();

	/**
	 * Returns the same stored instance on every call, not a new object.
	 */
	public AustralianPostParameters getAustralianPost() {
		return australianPost;
	}

	public AztecParameters getAztec() {
		return aztec;
	}

	public Dimension getBarHeight() {
		return barHeight;
	}

	public boolean getChecksumAlwaysShow() {
		return checksumAlwaysShow;
	}

	public void setChecksumAlwaysShow(boolean value) {
		checksumAlwaysShow = value;
	}

	public CodabarParameters getCodabar() {
		return codabar;
	}

	public CodablockParameters getCodablock() {
		return codablock;
	}

	public Code16KParameters getCode16K() {
		return code16K;
	}

	public CodeTextParameters getCodeTextParameters() {
		return codeTextParameters;
	}

	public CouponParameters getCoupon() {
		return coupon;
	}

	public DataBarParameters getDataBar() {
		return dataBar;
	}

	public DataMatrixParameters getDataMatrix() {
		return dataMatrix;
	}

	public DotCodeParameters getDotCode() {
		return dotCode;
	}

	public boolean getEnableEscape() {
		return enableEscape;
	}

	public void setEnableEscape(boolean value) {
		enableEscape = value;
	}

	public boolean getFilledBars() {
		return filledBars;
	}

	public void setFilledBars(boolean value) {
		filledBars = value;
	}

	public Dimension getBarWidthReduction() {
		return barWidthReduction;
	}

	public int getBarColor() {
		return barColor;
	}

	public void setBarColor(int value) {
		barColor = value;
	}

	/**
	 * Named like a boolean test, but it returns the three-way EnableChecksum value.
	 */
	public EnableChecksum isChecksumEnabled() {
		return checksumEnabled;
	}

	public void setChecksumEnabled(EnableChecksum value) {
		checksumEnabled = value;
	}

	public ITFParameters getITF() {
		return itf;
	}

	public MaxiCodeParameters getMaxiCode() {
		return maxiCode;
	}

	public Padding getPadding() {
		return padding;
	}

	public Pdf417Parameters getPdf417() {
		return pdf417;
	}

	public PostalParameters getPostal() {
		return postal;
	}

	public PatchCodeParameters getPatchCode() {
		return patchCode;
	}

	public QrParameters getQR() {
		return qr;
	}

	public SupplementParameters getSupplement() {
		return supplement;
	}

	public boolean getThrowExceptionWhenCodeTextIncorrect() {
		return throwExceptionWhenCodeTextIncorrect;
	}

	public void setThrowExceptionWhenCodeTextIncorrect(boolean value) {
		throwExceptionWhenCodeTextIncorrect = value;
	}

	public float getWideNarrowRatio() {
		return wideNarrowRatio;
	}

	public void setWideNarrowRatio(float value) {
		wideNarrowRatio = value;
	}

	public Dimension getXDimension() {
		return xDimension;
	}
}
