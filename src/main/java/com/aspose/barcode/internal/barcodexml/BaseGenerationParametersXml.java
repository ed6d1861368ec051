/*
 * Reads and writes the top-level generation settings as one XML element. Background colour,
 * resolution, rotation angle and auto-size mode are text children. The barcode, border, both
 * captions and the image height and width are nested elements handled by their own serializers.
 * readFrom routes each child by its lowercased name through keys, and writeTo writes the same
 * children in a fixed order. The "Barcode" child is delegated to BarcodeParametersXml.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.AutoSizeMode;
import com.aspose.barcode.generation.BaseGenerationParameters;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class BaseGenerationParametersXml extends XmlElementSerializer {

    private final BaseGenerationParameters parameters;

    /**
     * Positions in this list are the case numbers in readFrom. For example, "autosizemode" is 7
     * and "imageheight" is 8, so the cases follow this order rather than the alphabet.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("backcolor","barcode","border","captionabove","captionbelow","resolution","rotationangle","autosizemode","imageheight","imagewidth");

    public BaseGenerationParametersXml(BaseGenerationParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must start on this object's start element. Only settings whose children appear
     * are changed, so an empty element, or one with no known children, leaves the parameters as
     * they were.
     */
    @Override
    public void readFrom(XmlReader reader) {
        BaseGenerationParameters baseGenerationParameters = parameters;
        String elementName = reader.getName();
        skipAttributes(reader, baseGenerationParameters);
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
                    baseGenerationParameters.setBackColor(parseColor(reader.readElementContentAsString()));
                    break;
                case 1:
                    // The child is handed whole to BarcodeParametersXml. That class reads until
                    // its own end tag, which has a different name from this element, so this loop
                    // continues with the next sibling.
                    new BarcodeParametersXml(baseGenerationParameters.getBarcode()).readFrom(reader);
                    break;
                case 2:
                    new BorderParametersXml(baseGenerationParameters.getBorder()).readFrom(reader);
                    break;
                case 3:
                    // Both captions use CaptionParametersXml. Only the child name, "captionabove"
                    // or "captionbelow", decides which caption object gets the values.
                    new CaptionParametersXml(baseGenerationParameters.getCaptionAbove()).readFrom(reader);
                    break;
                case 4:
                    new CaptionParametersXml(baseGenerationParameters.getCaptionBelow()).readFrom(reader);
                    break;
                case 5:
                    // Resolution and rotation angle are floats read with the inherited parseFloat
                    // and written back with formatFloat.
                    baseGenerationParameters.setResolution(parseFloat(reader.readElementContentAsString()));
                    break;
                case 6:
                    baseGenerationParameters.setRotationAngle(parseFloat(reader.readElementContentAsString()));
                    break;
                case 7:
                    // AutoSizeMode.valueOf accepts only an exact constant name, which writeTo
                    // produces with name(). Other text raises IllegalArgumentException, which this
                    // XmlException catch does not handle.
                    baseGenerationParameters.setAutoSizeMode(AutoSizeMode.valueOf(reader.readElementContentAsString()));
                    break;
                case 8:
                    new DimensionXml(baseGenerationParameters.getImageHeight()).readFrom(reader);
                    break;
                case 9:
                    new DimensionXml(baseGenerationParameters.getImageWidth()).readFrom(reader);
                    break;
                default:
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // A child that fails with XmlException is skipped from the current node on, and
                // the remaining siblings are still read.
                reader.skip();
            }
        }
    }

    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Generator.Properties");
    }

    /**
     * Writes a start element, one child per setting, and the end element. Writing the barcode
     * under "Barcode" lets readFrom find it again through the key "barcode".
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        BaseGenerationParameters baseGenerationParameters = parameters;
        writer.writeStartElement(elementName);
        writer.writeElementString("BackColor", formatColor(baseGenerationParameters.getBackColor()));
        new BarcodeParametersXml(baseGenerationParameters.getBarcode()).writeTo(writer, "Barcode");
        new BorderParametersXml(baseGenerationParameters.getBorder()).writeTo(writer, "Border");
        new CaptionParametersXml(baseGenerationParameters.getCaptionAbove()).writeTo(writer, "CaptionAbove");
        new CaptionParametersXml(baseGenerationParameters.getCaptionBelow()).writeTo(writer, "CaptionBelow");
        writer.writeElementString("Resolution", formatFloat(baseGenerationParameters.getResolution()));
        writer.writeElementString("RotationAngle", formatFloat(baseGenerationParameters.getRotationAngle()));
        writer.writeElementString("AutoSizeMode", baseGenerationParameters.getAutoSizeMode().name());
        new DimensionXml(baseGenerationParameters.getImageHeight()).writeTo(writer, "ImageHeight");
        new DimensionXml(baseGenerationParameters.getImageWidth()).writeTo(writer, "ImageWidth");
        writer.writeEndElement();
    }

    /**
     * Steps over the attributes without applying any, then returns the reader to the element.
     * Without that return, readFrom's empty-element check would look at an attribute node.
     */
    private void skipAttributes(XmlReader reader, BaseGenerationParameters baseGenerationParameters) {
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
