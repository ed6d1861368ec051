/*
 * Writes a caption font as an empty Font element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.Font;

/**
 * Serializes a caption's font, which holds no properties, as an empty element.
 */
class FontXml extends GroupXml {

    public FontXml(Font parameters) {
        super("Font");
    }
}
