/*
 * Entry point for the XML form. write wraps the output stream in an XmlWriter, serializes the root
 * parameters and ends the document. read moves to the first element and then fills a new
 * BaseGenerationParameters from it.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.BaseGenerationParameters;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes barcode generation parameters as XML and reads them back: the way in to the serializers.
 */
public final class ParametersXml {

    private ParametersXml() {
    }

    /**
     * Writes the parameters as a UTF-8 XML document; the stream is left open.
     */
    public static void write(BaseGenerationParameters parameters, OutputStream out) {
        XmlWriter writer = new XmlWriter(out);
        new BaseGenerationParametersXml(parameters).writeTo(writer);
        // Ends the document but does not close the stream, so the caller must close it.
        writer.writeEndDocument();
    }

    /**
     * Reads new parameters from the document's root element, whatever its name. Names match in any
     * letter case; unknown elements, attributes and a child whose text does not parse are passed
     * over, except that an unknown enum name or bar colour throws IllegalArgumentException.
     */
    public static BaseGenerationParameters read(InputStream in) {
        // A fresh object, so any value absent from the document keeps the class default.
        BaseGenerationParameters parameters = new BaseGenerationParameters();
        XmlReader reader = new XmlReader(in);
        // Stops at the first node of type 1, which the comment below marks as the root element, or
        // when read returns false at the end of input. readFrom is called in either case.
        while (reader.read() && 1 != reader.getNodeType()) {
            // Passes over what comes before the root element.
        }
        new BaseGenerationParametersXml(parameters).readFrom(reader);
        return parameters;
    }
}
