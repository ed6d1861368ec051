/*
 * Writes a padding as an empty Padding element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.Padding;

/**
 * Serializes a padding, which holds no properties, as an empty element.
 */
class PaddingXml extends GroupXml {

    public PaddingXml(Padding parameters) {
        super("Padding");
    }
}
