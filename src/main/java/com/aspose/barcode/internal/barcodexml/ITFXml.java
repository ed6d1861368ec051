/*
 * Writes the ITF group as an empty ITF element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.ITFParameters;

/**
 * Serializes the ITF parameters, which hold no properties, as an empty element.
 */
class ITFXml extends GroupXml {

    public ITFXml(ITFParameters parameters) {
        super("ITF");
    }
}
