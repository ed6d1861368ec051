/*
 * Writes the PDF417 group as an empty Pdf417 element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.Pdf417Parameters;

/**
 * Serializes the PDF417 parameters, which hold no properties, as an empty element.
 */
class Pdf417Xml extends GroupXml {

    public Pdf417Xml(Pdf417Parameters parameters) {
        super("Pdf417");
    }
}
