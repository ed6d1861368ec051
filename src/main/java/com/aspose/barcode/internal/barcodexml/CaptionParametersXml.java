/*
 * Reads and writes caption settings (alignment, font, padding, text, text colour, visibility and
 * no-wrap) as XML, with one child per setting. Font and padding are nested elements handled by
 * FontXml and PaddingXml. The other settings are text children converted by the inherited parse
 * and format helpers. The same class serves the caption above and the caption below; the parent
 * chooses the object and the element name.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.CaptionParameters;
import com.aspose.barcode.generation.TextAlignment;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class CaptionParametersXml extends XmlElementSerializer {

    private final CaptionParameters parameters;

    /**
     * Each position here is a case in readFrom. "nowrap" is last at 6, so a key appended after it
     * needs case 7.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("alignment","font","padding","text","textcolor","visible","nowrap");

    public CaptionParametersXml(CaptionParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must be on the caption's start element. Only settings whose children appear are
     * changed, and an empty element changes nothing.
     */
    @Override
    public void readFrom(XmlReader reader) {
        CaptionParameters captionParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, captionParameters);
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
                    // TextAlignment.valueOf needs the exact constant name that writeTo writes with
                    // name(). Other text throws IllegalArgumentException, which the XmlException
                    // catch does not handle.
                    captionParameters.setAlignment(TextAlignment.valueOf(reader.readElementContentAsString()));
                    break;
                case 1:
                    // The font child is passed whole to FontXml, which reads it as its own element
                    // and fills the caption's font object.
                    new FontXml(captionParameters.getFont()).readFrom(reader);
                    break;
                case 2:
                    new PaddingXml(captionParameters.getPadding()).readFrom(reader);
                    break;
                case 3:
                    // The caption text is stored as the raw element content, with no parsing.
                    captionParameters.setText(reader.readElementContentAsString());
                    break;
                case 4:
                    captionParameters.setTextColor(parseColor(reader.readElementContentAsString()));
                    break;
                case 5:
                    captionParameters.setVisible(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 6:
                    captionParameters.setNoWrap(parseBoolean(reader.readElementContentAsString()));
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // A failing child is skipped from where the reader stopped, and reading continues
                // with its siblings.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.CaptionParameters");
    }

    /**
     * Writes all seven settings as children, in the same order as the keys table, between one
     * start element and one end element.
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        CaptionParameters captionParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("Alignment", captionParameters.getAlignment().name());
        new FontXml(captionParameters.getFont()).writeTo(writer, "Font");
        new PaddingXml(captionParameters.getPadding()).writeTo(writer, "Padding");
        writer.writeElementString("Text", captionParameters.getText());
        writer.writeElementString("TextColor", formatColor(captionParameters.getTextColor()));
        writer.writeElementString("Visible", formatBoolean(captionParameters.getVisible()));
        writer.writeElementString("NoWrap", formatBoolean(captionParameters.getNoWrap()));
        writer.writeEndElement();
    }

    /**
     * Walks the attributes without using them, passing over xmlns declarations. It then moves back
     * to the element so readFrom's empty-element check applies to the element.
     */
    private void skipAttributes(XmlReader reader, CaptionParameters captionParameters) {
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
