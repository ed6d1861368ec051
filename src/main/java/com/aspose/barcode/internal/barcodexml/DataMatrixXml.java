/*
 * Writes the DataMatrix group as an empty DataMatrix element and skips it on reading; the argument
 * is not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.DataMatrixParameters;

/**
 * Serializes the DataMatrix parameters, which hold no properties, as an empty element.
 */
class DataMatrixXml extends GroupXml {

    public DataMatrixXml(DataMatrixParameters parameters) {
        super("DataMatrix");
    }
}
