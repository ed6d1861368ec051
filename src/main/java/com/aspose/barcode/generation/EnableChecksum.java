/*
 * Three-way checksum choice used by BarcodeParameters, which starts at DEFAULT.
 */
package com.aspose.barcode.generation;

/**
 * Whether a checksum is added: as the symbology does by default, always, or never.
 */
public enum EnableChecksum {
	DEFAULT, YES, NO
}
