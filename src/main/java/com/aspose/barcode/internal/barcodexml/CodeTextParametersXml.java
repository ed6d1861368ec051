/*
 * Writes the code text group as an empty CodeTextParameters element and skips it on reading; the
 * argument is not stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.CodeTextParameters;

/**
 * Serializes the code text parameters, which hold no properties, as an empty element.
 */
class CodeTextParametersXml extends GroupXml {

    public CodeTextParametersXml(CodeTextParameters parameters) {
        super("CodeTextParameters");
    }
}
