/*
 * Writes the supplement group as an empty Supplement element and skips it on reading; the argument
 * is not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.SupplementParameters;

/**
 * Serializes the supplement parameters, which hold no properties, as an empty element.
 */
class SupplementXml extends GroupXml {

    public SupplementXml(SupplementParameters parameters) {
        super("Supplement");
    }
}
