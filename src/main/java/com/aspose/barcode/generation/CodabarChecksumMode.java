/*
 * Codabar checksum methods; CodabarParameters starts with MOD_10.
 */
package com.aspose.barcode.generation;

/**
 * How a Codabar checksum is computed.
 */
public enum CodabarChecksumMode {
	MOD_10, MOD_16
}
