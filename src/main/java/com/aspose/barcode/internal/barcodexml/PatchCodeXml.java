/*
 * Writes the patch code group as an empty PatchCode element and skips it on reading; the argument
 * is not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.PatchCodeParameters;

/**
 * Serializes the patch code parameters, which hold no properties, as an empty element.
 */
class PatchCodeXml extends GroupXml {

    public PatchCodeXml(PatchCodeParameters parameters) {
        super("PatchCode");
    }
}
