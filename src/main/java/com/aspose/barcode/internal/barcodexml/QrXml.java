/*
 * Writes the QR group as an empty QR element and skips it on reading; the argument is not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.QrParameters;

/**
 * Serializes the QR parameters, which hold no properties, as an empty element.
 */
class QrXml extends GroupXml {

    public QrXml(QrParameters parameters) {
        super("QR");
    }
}
