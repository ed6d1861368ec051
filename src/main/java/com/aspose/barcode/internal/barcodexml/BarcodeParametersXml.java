/*
 * Reads and writes a BarcodeParameters object as an XML element whose children hold its plain
 * settings and its per-symbology sub-objects. readFrom visits each child element, lowercases its
 * name and looks it up in the keys table. It then either converts the child's text and calls a
 * setter, or passes the matching sub-object to a nested serializer that reads the whole child.
 * writeTo writes the same children in one fixed order and uses the same nested serializers.
 * Because reading routes children by name, the order of children in the input does not matter.
 */
package com.aspose.barcode.internal.barcodexml;

import android.graphics.Color;

import com.aspose.barcode.generation.BarcodeParameters;
import com.aspose.barcode.generation.EnableChecksum;
import com.aspose.barcode.internal.lang.StringHelper;
import com.aspose.barcode.internal.util.StringSwitchMap;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

class BarcodeParametersXml extends XmlElementSerializer {

    /**
     * The object that readFrom fills through its setters and getters and that writeTo reads from;
     * this class never replaces it.
     */
    private final BarcodeParameters parameters;

    /**
     * Lowercased child names in case order: keys.indexOf gives a name's position, and that
     * position is the case label in readFrom. Inserting or reordering a name therefore shifts
     * every later case. For example, "barcolor" is at 15, after "barwidthreduction" at 14 rather
     * than in alphabetical order, and it must stay paired with case 15.
     */
    private static final StringSwitchMap keys = new StringSwitchMap("australianpost","aztec","barheight","checksumalwaysshow","codabar","codablock","code16k","codetextparameters","coupon","databar","datamatrix","dotcode","enableescape","filledbars","barwidthreduction","barcolor","ischecksumenabled","itf","maxicode","padding","pdf417","postal","patchcode","qr","supplement","throwexceptionwhencodetextincorrect","widenarrowratio","xdimension");

    public BarcodeParametersXml(BarcodeParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The reader must be on this object's start element. Only children present in the input change
     * anything: a missing child leaves its setting as it was, and a repeated child is applied
     * again, so the last one wins. An empty element returns before any change.
     */
    @Override
    public void readFrom(XmlReader reader) {
        BarcodeParameters barcodeParameters = parameters;
        // The name is captured before the attribute walk. It is compared case-sensitively with
        // each end element, so end tags with other names do not stop the loop.
        String elementName = reader.getName();
        skipAttributes(reader, barcodeParameters);
        if (reader.isEmptyElement()) {
            return;
        }
        // Read child elements until the matching end element (node type 15); only start elements (1) are handled.
        while (reader.read() && !reader.isEof() && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                continue;
            }
            try {
                // Child names match case-insensitively: "BarColor", "barcolor" and "BARCOLOR" all
                // lowercase to "barcolor", which is position 15 in keys, so each one reaches case
                // 15.
                switch (keys.indexOf(StringHelper.toLowerInvariant(reader.getName()))) {
                case 0:
                    // The reader is still on the child's start element here, so the nested
                    // serializer gets the whole child and reads its contents as its own element.
                    new AustralianPostXml(barcodeParameters.getAustralianPost()).readFrom(reader);
                    break;
                case 1:
                    new AztecXml(barcodeParameters.getAztec()).readFrom(reader);
                    break;
                case 2:
                    // Bar height, bar width reduction (case 14) and x-dimension (case 27) all go
                    // through DimensionXml, so all three share one child layout.
                    new DimensionXml(barcodeParameters.getBarHeight()).readFrom(reader);
                    break;
                case 3:
                    // Plain settings come from the child's text via readElementContentAsString and
                    // are converted by the inherited parse helpers.
                    barcodeParameters.setChecksumAlwaysShow(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 4:
                    new CodabarParametersXml(barcodeParameters.getCodabar()).readFrom(reader);
                    break;
                case 5:
                    new CodablockParametersXml(barcodeParameters.getCodablock()).readFrom(reader);
                    break;
                case 6:
                    new Code16KParametersXml(barcodeParameters.getCode16K()).readFrom(reader);
                    break;
                case 7:
                    new CodeTextParametersXml(barcodeParameters.getCodeTextParameters()).readFrom(reader);
                    break;
                case 8:
                    new CouponXml(barcodeParameters.getCoupon()).readFrom(reader);
                    break;
                case 9:
                    new DataBarXml(barcodeParameters.getDataBar()).readFrom(reader);
                    break;
                case 10:
                    new DataMatrixXml(barcodeParameters.getDataMatrix()).readFrom(reader);
                    break;
                case 11:
                    new DotCodeXml(barcodeParameters.getDotCode()).readFrom(reader);
                    break;
                case 12:
                    barcodeParameters.setEnableEscape(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 13:
                    barcodeParameters.setFilledBars(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 14:
                    new DimensionXml(barcodeParameters.getBarWidthReduction()).readFrom(reader);
                    break;
                case 15:
                    // Bar colour is parsed with Android's Color.parseColor rather than the
                    // inherited parseColor. Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a
                    // known colour name and throws IllegalArgumentException otherwise. That
                    // exception is not an XmlException, so the catch below lets it leave readFrom.
                    barcodeParameters.setBarColor(Color.parseColor(reader.readElementContentAsString()));
                    break;
                case 16:
                    // EnableChecksum.valueOf needs the exact constant name, case included, which
                    // is what writeTo emits with name(). Any other text throws
                    // IllegalArgumentException, which is not caught here.
                    barcodeParameters.setChecksumEnabled(EnableChecksum.valueOf(reader.readElementContentAsString()));
                    break;
                case 17:
                    new ITFXml(barcodeParameters.getITF()).readFrom(reader);
                    break;
                case 18:
                    new MaxiCodeXml(barcodeParameters.getMaxiCode()).readFrom(reader);
                    break;
                case 19:
                    new PaddingXml(barcodeParameters.getPadding()).readFrom(reader);
                    break;
                case 20:
                    new Pdf417Xml(barcodeParameters.getPdf417()).readFrom(reader);
                    break;
                case 21:
                    new PostalXml(barcodeParameters.getPostal()).readFrom(reader);
                    break;
                case 22:
                    new PatchCodeXml(barcodeParameters.getPatchCode()).readFrom(reader);
                    break;
                case 23:
                    new QrXml(barcodeParameters.getQR()).readFrom(reader);
                    break;
                case 24:
                    new SupplementXml(barcodeParameters.getSupplement()).readFrom(reader);
                    break;
                case 25:
                    barcodeParameters.setThrowExceptionWhenCodeTextIncorrect(parseBoolean(reader.readElementContentAsString()));
                    break;
                case 26:
                    barcodeParameters.setWideNarrowRatio(parseFloat(reader.readElementContentAsString()));
                    break;
                case 27:
                    new DimensionXml(barcodeParameters.getXDimension()).readFrom(reader);
                    break;
                default:
                    // An unknown child is skipped along with its whole subtree, so extra elements
                    // in the input do not stop the read.
                    reader.skip();
                    break;
                }
            } catch (XmlException ignored) {
                // After an XmlException the reader skips from its current node, and the loop goes
                // on with the following siblings. The failed setting keeps its earlier value.
                reader.skip();
            }
        }
    }

    /**
     * Writes under a fixed default element name. A parent that nests this object calls the
     * two-argument overload with its own name, as BaseGenerationParametersXml does with "Barcode".
     */
    @Override
    public void writeTo(XmlWriter writer) {
        writeTo(writer, "Aspose.BarCode.Reader.Properties.BarcodeParameters");
    }

    /**
     * Writes one start element, then every setting as a child element, then the end element. No
     * attributes are written, and readFrom applies none. Each setting is written even at its
     * default, so the output always holds the full set of children.
     */
    @Override
    public void writeTo(XmlWriter writer, String elementName) {
        BarcodeParameters barcodeParameters = parameters;
        writer.writeStartElement(elementName);
        new AustralianPostXml(barcodeParameters.getAustralianPost()).writeTo(writer, "AustralianPost");
        new AztecXml(barcodeParameters.getAztec()).writeTo(writer, "Aztec");
        new DimensionXml(barcodeParameters.getBarHeight()).writeTo(writer, "BarHeight");
        writer.writeElementString("ChecksumAlwaysShow", formatBoolean(barcodeParameters.getChecksumAlwaysShow()));
        new CodabarParametersXml(barcodeParameters.getCodabar()).writeTo(writer, "Codabar");
        new CodablockParametersXml(barcodeParameters.getCodablock()).writeTo(writer, "Codablock");
        new Code16KParametersXml(barcodeParameters.getCode16K()).writeTo(writer, "Code16K");
        new CodeTextParametersXml(barcodeParameters.getCodeTextParameters()).writeTo(writer, "CodeTextParameters");
        new CouponXml(barcodeParameters.getCoupon()).writeTo(writer, "Coupon");
        new DataBarXml(barcodeParameters.getDataBar()).writeTo(writer, "DataBar");
        new DataMatrixXml(barcodeParameters.getDataMatrix()).writeTo(writer, "DataMatrix");
        new DotCodeXml(barcodeParameters.getDotCode()).writeTo(writer, "DotCode");
        writer.writeElementString("EnableEscape", formatBoolean(barcodeParameters.getEnableEscape()));
        writer.writeElementString("FilledBars", formatBoolean(barcodeParameters.getFilledBars()));
        new DimensionXml(barcodeParameters.getBarWidthReduction()).writeTo(writer, "BarWidthReduction");
        writer.writeElementString("BarColor", formatColor(barcodeParameters.getBarColor()));
        // Written under "IsChecksumEnabled", which lowercases to key 16, and as the constant's
        // name(), so readFrom's valueOf can parse it back.
        writer.writeElementString("IsChecksumEnabled", barcodeParameters.isChecksumEnabled().name());
        new ITFXml(barcodeParameters.getITF()).writeTo(writer, "ITF");
        new MaxiCodeXml(barcodeParameters.getMaxiCode()).writeTo(writer, "MaxiCode");
        new PaddingXml(barcodeParameters.getPadding()).writeTo(writer, "Padding");
        new Pdf417Xml(barcodeParameters.getPdf417()).writeTo(writer, "Pdf417");
        new PostalXml(barcodeParameters.getPostal()).writeTo(writer, "Postal");
        new PatchCodeXml(barcodeParameters.getPatchCode()).writeTo(writer, "PatchCode");
        new QrXml(barcodeParameters.getQR()).writeTo(writer, "QR");
        new SupplementXml(barcodeParameters.getSupplement()).writeTo(writer, "Supplement");
        writer.writeElementString("ThrowExceptionWhenCodeTextIncorrect", formatBoolean(barcodeParameters.getThrowExceptionWhenCodeTextIncorrect()));
        writer.writeElementString("WideNarrowRatio", formatFloat(barcodeParameters.getWideNarrowRatio()));
        new DimensionXml(barcodeParameters.getXDimension()).writeTo(writer, "XDimension");
        writer.writeEndElement();
    }

    /**
     * Steps through every attribute of the current element and applies none of them; namespace
     * declarations are passed over and the switch has only a default branch. moveToElement then
     * returns the reader from the last attribute to the element itself. This lets isEmptyElement
     * and the following read calls in readFrom act on the element.
     */
    private void skipAttributes(XmlReader reader, BarcodeParameters barcodeParameters) {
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
