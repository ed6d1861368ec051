/*
 * Reads and writes Codabar settings as three text children: the checksum mode and the start and
 * stop symbols. The checksum mode is stored as an enum constant name. The start and stop symbols
 * are held as short values and converted through parseEnum and formatEnum with CodabarSymbol's
 * type information. Because readFrom and writeTo both use that same type, the symbol text written
 * here can be parsed back into the same value.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.CodabarChecksumMode;
import com.aspose.barcode.generation.CodabarParameters;
import com.aspose.barcode.generation.CodabarSymbol;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.lang.TypeInfo;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class CodabarParametersXml extends XmlElementSerializer {

    private final CodabarParameters parameters;

    /**
     * Positions here are readFrom's case numbers: checksum mode 0, start symbol 1, stop symbol 2.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("codabarchecksummode","codabarstartsymbol","codabarstopsymbol");

    public CodabarParametersXml(CodabarParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Reads from the Codabar element's start tag to its end tag and sets only the children
     * present. An empty element leaves all three values unchanged.
     */
    @Override
    public void readFrom(XmlReader reader) {
        CodabarParameters codabarParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, codabarParameters);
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
                    // CodabarChecksumMode.valueOf takes only an exact constant name. Other text
                    // throws IllegalArgumentException rather than XmlException, so it is not
                    // caught here.
                    codabarParameters.setCodabarChecksumMode(CodabarChecksumMode.valueOf(reader.readElementContentAsString()));
                    break;
                case 1:
                    // The symbol text is converted by parseEnum against CodabarSymbol's type
                    // information and narrowed with a short cast before the setter. The stop
                    // symbol in the next case takes the same path.
                    codabarParameters.setCodabarStartSymbol((short) parseEnum(TypeInfo.forName(CodabarSymbol.class.getName()), reader.readElementContentAsString()));
                    break;
                case 2:
                    codabarParameters.setCodabarStopSymbol((short) parseEnum(TypeInfo.forName(CodabarSymbol.class.getName()), reader.readElementContentAsString()));
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // Skips the child that raised XmlException and carries on with the remaining
                // children.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.BarcodeParameters.CodabarParameters");
    }

    /**
     * Writes all three values in table order. The symbols go through formatEnum with the same
     * CodabarSymbol type that readFrom parses against.
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        CodabarParameters codabarParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("CodabarChecksumMode", codabarParameters.getCodabarChecksumMode().name());
        writer.writeElementString("CodabarStartSymbol", formatEnum(TypeInfo.forName(CodabarSymbol.class.getName()), codabarParameters.getCodabarStartSymbol()));
        writer.writeElementString("CodabarStopSymbol", formatEnum(TypeInfo.forName(CodabarSymbol.class.getName()), codabarParameters.getCodabarStopSymbol()));
        writer.writeEndElement();
    }

    /**
     * Passes over every attribute without applying any, then returns to the element node for
     * readFrom's empty check.
     */
    private void skipAttributes(XmlReader reader, CodabarParameters codabarParameters) {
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
