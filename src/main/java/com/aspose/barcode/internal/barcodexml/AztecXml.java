/*
 * Writes the Aztec group as an empty Aztec element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.AztecParameters;

/**
 * Serializes the Aztec parameters, which hold no properties, as an empty element.
 */
class AztecXml extends GroupXml {

    public AztecXml(AztecParameters parameters) {
        super("Aztec");
    }
}
