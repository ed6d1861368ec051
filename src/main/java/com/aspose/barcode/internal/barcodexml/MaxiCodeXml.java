/*
 * Writes the MaxiCode group as an empty MaxiCode element and skips it on reading; the argument is
 * not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.MaxiCodeParameters;

/**
 * Serializes the MaxiCode parameters, which hold no properties, as an empty element.
 */
class MaxiCodeXml extends GroupXml {

    public MaxiCodeXml(MaxiCodeParameters parameters) {
        super("MaxiCode");
    }
}
