/*
 * Writes the Australia Post group as an empty AustralianPost element and skips it on reading; the
 * parameters passed in are not kept.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.AustralianPostParameters;

/**
 * Serializes the Australia Post parameters, which hold no properties, as an empty element.
 */
class AustralianPostXml extends GroupXml {

    public AustralianPostXml(AustralianPostParameters parameters) {
        super("AustralianPost");
    }
}
