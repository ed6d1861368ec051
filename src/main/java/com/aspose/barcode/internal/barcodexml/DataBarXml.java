/*
 * Writes the DataBar group as an empty DataBar element and skips it on reading; the argument is
 * not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.DataBarParameters;

/**
 * Serializes the DataBar parameters, which hold no properties, as an empty element.
 */
class DataBarXml extends GroupXml {

    public DataBarXml(DataBarParameters parameters) {
        super("DataBar");
    }
}
