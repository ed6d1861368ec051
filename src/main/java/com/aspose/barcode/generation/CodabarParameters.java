/*
 * Holds the Codabar checksum mode and the start and stop symbols, stored as short character codes
 * from CodabarSymbol.
 */
package com.aspose.barcode.generation;

/**
 * The Codabar checksum mode and start and stop symbols (CodabarSymbol constants).
 */
public class CodabarParameters {
	private CodabarChecksumMode codabarChecksumMode = CodabarChecksumMode.MOD_10;
	/**
	 * Any short is accepted, and nothing checks that it is one of the CodabarSymbol constants.
	 * Start and stop both begin as A.
	 */
	private short codabarStartSymbol = CodabarSymbol.A;
	private short codabarStopSymbol = CodabarSymbol.A;

	public CodabarChecksumMode getCodabarChecksumMode() {
		return codabarChecksumMode;
	}

	public void setCodabarChecksumMode(CodabarChecksumMode value) {
		codabarChecksumMode = value;
	}

	public short getCodabarStartSymbol() {
		return codabarStartSymbol;
	}

	public void setCodabarStartSymbol(short value) {
		codabarStartSymbol = value;
	}

	public short getCodabarStopSymbol() {
		return codabarStopSymbol;
	}

	public void setCodabarStopSymbol(short value) {
		codabarStopSymbol = value;
	}
}
