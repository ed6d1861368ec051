/*
 * Base for serializers of groups with no properties. Writing emits only a start and an end
 * element, by default under the name given to the constructor. Reading skips the element and
 * stores nothing.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

/**
 * Serializes a group of parameters that holds no properties: it is written as an empty element,
 * and reading passes over its content.
 */
abstract class GroupXml extends XmlElementSerializer {

    private final String defaultName;

    GroupXml(String defaultName) {
        this.defaultName = defaultName;
    }

    @Override
    public void readFrom(XmlReader reader) {
        reader.skip();
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, defaultName);
    }

    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        writer.writeStartElement(elementName);
        writer.writeEndElement();
    }
}
