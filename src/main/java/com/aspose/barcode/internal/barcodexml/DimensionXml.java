/*
 * Writes a dimension as an empty Dimension element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.Dimension;

/**
 * Serializes a dimension, which holds no properties, as an empty element.
 */
class DimensionXml extends GroupXml {

    public DimensionXml(Dimension parameters) {
        super("Dimension");
    }
}
