/*
 * Reads and writes border settings (colour, dash style, visibility and width) as an XML element
 * with one child per setting. readFrom routes each child by its lowercased name through keys and
 * overwrites only the settings it finds. writeTo writes all four children in the same order as the
 * keys table.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.BorderDashStyle;
import com.aspose.barcode.generation.BorderParameters;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class BorderParametersXml extends XmlElementSerializer {

    private final BorderParameters parameters;

    /**
     * readFrom's case numbers are the positions here: "color" 0, "dashstyle" 1, "visible" 2,
     * "width" 3.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("color","dashstyle","visible","width");

    public BorderParametersXml(BorderParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must be on the border's start element. Each child present overwrites its setting,
     * missing children keep the current value, and for a repeated child the last value read stays.
     */
    @Override
    public void readFrom(XmlReader reader) {
        BorderParameters borderParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, borderParameters);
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
                    borderParameters.setColor(parseColor(reader.readElementContentAsString()));
                    break;
                case 1:
                    // The dash style text must equal a BorderDashStyle constant name exactly, case
                    // included, as name() writes it in writeTo.
                    borderParameters.setDashStyle(BorderDashStyle.valueOf(reader.readElementContentAsString()));
                    break;
                case 2:
                    borderParameters.setVisible(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 3:
                    // Width is a nested element read by DimensionXml, not a plain number.
                    new DimensionXml(borderParameters.getWidth()).readFrom(reader);
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // Skips from the node where the failure happened so the following siblings are
                // still processed.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.BorderParameters");
    }

    /**
     * Takes the element name from the caller, so a parent can name the element, as
     * BaseGenerationParametersXml does with "Border".
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        BorderParameters borderParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("Color", formatColor(borderParameters.getColor()));
        writer.writeElementString("DashStyle", borderParameters.getDashStyle().name());
        writer.writeElementString("Visible", formatBoolean(borderParameters.getVisible()));
        new DimensionXml(borderParameters.getWidth()).writeTo(writer, "Width");
        writer.writeEndElement();
    }

    /**
     * Applies no attributes. It ends on the element node so readFrom's empty-element check reads
     * the element.
     */
    private void skipAttributes(XmlReader reader, BorderParameters borderParameters) {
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
