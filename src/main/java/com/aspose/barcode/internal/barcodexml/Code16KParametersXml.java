/*
 * Reads and writes Code16K settings (aspect ratio and the left and right quiet zone coefficients)
 * as three text children of one XML element. readFrom matches children case-insensitively through
 * keys and changes only the settings it finds. writeTo always writes all three, in table order.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.Code16KParameters;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class Code16KParametersXml extends XmlElementSerializer {

    private final Code16KParameters parameters;

    /**
     * Positions are readFrom's case numbers: "aspectratio" 0, "quietzoneleftcoef" 1,
     * "quietzonerightcoef" 2.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("aspectratio","quietzoneleftcoef","quietzonerightcoef");

    public Code16KParametersXml(Code16KParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must be on the Code16K start element. An empty element returns before any change,
     * and for a repeated child the last value read stays.
     */
    @Override
    public void readFrom(XmlReader reader) {
        Code16KParameters code16KParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, code16KParameters);
        if (reader.isEmptyElement()) {
            return;
        }
        // Read child elements until the matching end element (node type 15); only start elements (1) are handled.
        while (reader.read() && !reader.isEof() && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                continue;
            }
            try {
                switch (keys.indexOf(StringHelper.toLowerInvariant(reader.getName()))) {
                case 0:
                    // Aspect ratio is parsed as a float. Both quiet zone coefficients are parsed
                    // as integers, so text with a fractional part goes through parseInt rather
                    // than parseFloat.
                    code16KParameters.setAspectRatio(parseFloat(reader.readElementContentAsString()));
                    break;
                case 1:
                    code16KParameters.setQuietZoneLeftCoef(parseInt(reader.readElementContentAsString()));
                    break;
                case 2:
                    code16KParameters.setQuietZoneRightCoef(parseInt(reader.readElementContentAsString()));
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // Skips from the failing node so one bad child does not end the read of its
                // siblings.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.BarcodeParameters.Code16KParameters");
    }

    /**
     * Writes aspect ratio with formatFloat and the two coefficients with formatInt, matching the
     * parse helpers used in readFrom.
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        Code16KParameters code16KParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("AspectRatio", formatFloat(code16KParameters.getAspectRatio()));
        writer.writeElementString("QuietZoneLeftCoef", formatInt(code16KParameters.getQuietZoneLeftCoef()));
        writer.writeElementString("QuietZoneRightCoef", formatInt(code16KParameters.getQuietZoneRightCoef()));
        writer.writeEndElement();
    }

    /**
     * Steps over the attributes without applying them, then returns the reader to the element for
     * the empty-element check in readFrom.
     */
    private void skipAttributes(XmlReader reader, Code16KParameters code16KParameters) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (keys.indexOf(StringHelper.toLowerInvariant(reader.getLocalName()))) {
            default:
                continue;
            }
        }
        reader.moveToElement();
    }
}
