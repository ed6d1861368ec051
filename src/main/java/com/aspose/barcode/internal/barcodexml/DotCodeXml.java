/*
 * Writes the DotCode group as an empty DotCode element and skips it on reading; the argument is
 * not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.DotCodeParameters;

/**
 * Serializes the DotCode parameters, which hold no properties, as an empty element.
 */
class DotCodeXml extends GroupXml {

    public DotCodeXml(DotCodeParameters parameters) {
        super("DotCode");
    }
}
