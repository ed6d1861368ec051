/*
 * Reads and writes Codablock layout settings (aspect ratio, columns and rows) as three text
 * children of one XML element. readFrom routes each child by its lowercased name through keys and
 * sets only the children it finds. writeTo always writes all three.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.CodablockParameters;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class CodablockParametersXml extends XmlElementSerializer {

    private final CodablockParameters parameters;

    /**
     * readFrom's case numbers follow this order: "aspectratio" 0, "columns" 1, "rows" 2.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("aspectratio","columns","rows");

    public CodablockParametersXml(CodablockParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must be on the Codablock element's start tag. A missing child keeps its current
     * value, and an empty element returns at once with nothing changed.
     */
    @Override
    public void readFrom(XmlReader reader) {
        CodablockParameters codablockParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, codablockParameters);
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
                    // Aspect ratio is a float read with parseFloat. Columns and rows below are
                    // integers read with parseInt and written back with formatInt.
                    codablockParameters.setAspectRatio(parseFloat(reader.readElementContentAsString()));
                    break;
                case 1:
                    codablockParameters.setColumns(parseInt(reader.readElementContentAsString()));
                    break;
                case 2:
                    codablockParameters.setRows(parseInt(reader.readElementContentAsString()));
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // A child that fails with XmlException is skipped, and the loop continues with the
                // next sibling.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.BarcodeParameters.CodablockParameters");
    }

    /**
     * Writes the three settings in table order inside the element named by the caller.
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        CodablockParameters codablockParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("AspectRatio", formatFloat(codablockParameters.getAspectRatio()));
        writer.writeElementString("Columns", formatInt(codablockParameters.getColumns()));
        writer.writeElementString("Rows", formatInt(codablockParameters.getRows()));
        writer.writeEndElement();
    }

    /**
     * Ignores every attribute and moves back to the element, so readFrom's empty-element check
     * reads the element itself.
     */
    private void skipAttributes(XmlReader reader, CodablockParameters codablockParameters) {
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
