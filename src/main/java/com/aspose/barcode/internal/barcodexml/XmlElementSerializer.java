/*
 * Common base of the XML serializers. Subclasses read and write one object, and the static helpers
 * here turn booleans, ints, floats, colours and EnumBase-registered names into text and back.
 * Every parse helper reports a failure as XmlException, with the offending text in the message.
 */
package com.aspose.barcode.internal.barcodexml;

import android.graphics.Color;

import com.aspose.barcode.internal.lang.TypeInfo;
import com.aspose.barcode.internal.system.EnumBase;
import com.aspose.barcode.internal.xml.XmlException;
import com.aspose.barcode.internal.xml.XmlReader;
import com.aspose.barcode.internal.xml.XmlWriter;

/**
 * Base of the serializers: each maps one object to an element and back. The parse methods throw
 * XmlException on text that does not parse, so the reading loops skip that child.
 */
abstract class XmlElementSerializer {

    /**
     * Reads the element the reader is on into the object, stopping on its end element.
     */
    public abstract void readFrom(XmlReader reader);

    public abstract void writeTo(XmlWriter writer);

    /**
     * Lets a parent choose the element name; the one-argument form uses the serializer's own name,
     * as GroupXml shows.
     */
    public abstract void writeTo(XmlWriter writer, String elementName);

    static boolean parseBoolean(String text) {
        // Only lowercase true and false are accepted. True, 1 or null fall through to the
        // exception, since equals on the literal handles null.
        if ("true".equals(text)) {
            return true;
        }
        if ("false".equals(text)) {
            return false;
        }
        throw new XmlException(text + " is not a boolean", null);
    }

    static String formatBoolean(boolean value) {
        return String.valueOf(value);
    }

    static int parseInt(String text) {
        try {
            // Reads decimal text only; a number outside the int range also throws
            // NumberFormatException and is reported the same way.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new XmlException(text + " is not an int", e);
        }
    }

    static String formatInt(int value) {
        return Integer.toString(value);
    }

    static float parseFloat(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            throw new XmlException(text + " is not a float", e);
        }
    }

    static String formatFloat(float value) {
        // Float.toString gives text that Float.parseFloat reads back exactly; for example, 300f
        // becomes 300.0.
        return Float.toString(value);
    }

    /**
     * Reads a colour as Color.parseColor does, e.g. #AARRGGBB.
     */
    static int parseColor(String text) {
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            throw new XmlException(text + " is not a colour", e);
        }
    }

    static String formatColor(int color) {
        // %08X prints the int as eight unsigned hex digits, alpha first: Color.BLUE (0xFF0000FF)
        // becomes #FF0000FF, which parseColor reads back.
        return String.format("#%08X", color);
    }

    /**
     * Gives the value registered with EnumBase under the name.
     */
    static long parseEnum(TypeInfo type, String text) {
        try {
            // The value is a long, so one path serves both enums and short constant sets such as
            // CodabarSymbol.
            return EnumBase.getValue(type.getType(), text);
        } catch (IllegalArgumentException e) {
            throw new XmlException(text + " is not a name of " + type.getType().getName(), e);
        }
    }

    static String formatEnum(TypeInfo type, long value) {
        // The inverse of parseEnum for the same registered type.
        return EnumBase.getName(type.getType(), value);
    }
}
