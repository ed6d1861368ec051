/*
 * Writes the postal group as an empty Postal element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.PostalParameters;

/**
 * Serializes the postal parameters, which hold no properties, as an empty element.
 */
class PostalXml extends GroupXml {

    public PostalXml(PostalParameters parameters) {
        super("Postal");
    }
}
