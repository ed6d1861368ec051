/*
 * Writes an XML document through Android's XmlSerializer, from the constructor that starts it to
 * writeEndDocument. Element calls must be balanced in between, since writeEndElement always closes
 * the innermost open element. IOException is rethrown unchecked.
 */
package com.aspose.barcode.internal.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes indented UTF-8 XML with Android's serializer.
 */
public class XmlWriter {
	private final XmlSerializer serializer = Xml.newSerializer();

	/**
	 * Starts the document.
	 */
	public XmlWriter(OutputStream out) {
		try {
			serializer.setOutput(out, "UTF-8");
			// The feature named by this URI turns on indentation of the output.
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			// A null standalone leaves that attribute out of the declaration.
			serializer.startDocument("UTF-8", null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeStartElement(String name) {
		try {
			serializer.startTag(null, name);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes an element that holds only the text.
	 */
	public void writeElementString(String name, String text) {
		writeStartElement(name);
		try {
			// The serializer escapes markup characters, so text such as "<&>" reads back
			// unchanged.
			serializer.text(text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		writeEndElement();
	}

	public void writeEndElement() {
		try {
			// getName gives the innermost open element, so no name needs to be passed.
			serializer.endTag(null, serializer.getName());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Closes the elements still open and flushes the document to the stream.
	 */
	public void writeEndDocument() {
		try {
			serializer.endDocument();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
