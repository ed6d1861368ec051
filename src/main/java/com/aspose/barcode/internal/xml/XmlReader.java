/*
 * Presents Android's XmlPull parser as a cursor with node types like .NET's reader. An attribute
 * index lets callers step through the current element's attributes. read advances the parser, and
 * name queries answer for the selected attribute, or for the node when none is selected. Checked
 * parser and IO exceptions come back as XmlException or UncheckedIOException.
 */
package com.aspose.barcode.internal.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A forward-only XML reader on Android's pull parser, with the node types of .NET's reader: 1 an
 * element, 15 an end element, 0 any other node. An empty element has no end element. Reading an
 * element's content or skipping it stops on its end element (on the element itself when it is
 * empty), so that the next read gives the node after it.
 */
public class XmlReader {
	private final XmlPullParser parser = Xml.newPullParser();
	/** The attribute the reader is on, or -1 when it is on the node. */
	private int attribute = -1;

	public XmlReader(InputStream in) {
		try {
			// A null encoding lets the parser find the encoding from the document itself.
			parser.setInput(in, null);
		} catch (XmlPullParserException e) {
			throw new XmlException(e.getMessage(), e);
		}
	}

	/**
	 * Moves to the next node; false at the end of the document.
	 */
	public boolean read() {
		attribute = -1;
		try {
			// For an empty element tag the pull parser reports START_TAG and then a separate
			// END_TAG; stepping over that END_TAG first is what leaves empty elements without an
			// end element.
			if (isEmptyElement()) {
				parser.next();
			}
			// next reports only tags, text and the document end, so comments and processing
			// instructions are never stopped on.
			return XmlPullParser.END_DOCUMENT != parser.next();
		} catch (XmlPullParserException e) {
			throw new XmlException(e.getMessage(), e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean isEof() {
		return XmlPullParser.END_DOCUMENT == eventType();
	}

	public int getNodeType() {
		int type = eventType();
		// Every event other than start and end tags maps to 0, text included.
		return XmlPullParser.START_TAG == type ? 1 : XmlPullParser.END_TAG == type ? 15 : 0;
	}

	/**
	 * The qualified name of the attribute or element the reader is on.
	 */
	public String getName() {
		String prefix = getPrefix();
		return prefix.isEmpty() ? getLocalName() : prefix + ":" + getLocalName();
	}

	public String getLocalName() {
		return 0 <= attribute ? parser.getAttributeName(attribute) : parser.getName();
	}

	/**
	 * The prefix of the attribute or element the reader is on, or "" when it has none.
	 */
	public String getPrefix() {
		String prefix = 0 <= attribute ? parser.getAttributePrefix(attribute) : parser.getPrefix();
		return null == prefix ? "" : prefix;
	}

	public boolean isEmptyElement() {
		try {
			// isEmptyElementTag is valid only on a start tag, which is why the event type is
			// checked first.
			return XmlPullParser.START_TAG == eventType() && parser.isEmptyElementTag();
		} catch (XmlPullParserException e) {
			throw new XmlException(e.getMessage(), e);
		}
	}

	/**
	 * Moves to the element's next attribute; false, staying where it is, when there is none.
	 */
	public boolean moveToNextAttribute() {
		// Off a start tag the parser's attribute count is -1, so this returns false there; at the
		// last attribute it returns false and stays on it.
		if (attribute + 1 >= parser.getAttributeCount()) {
			return false;
		}
		attribute++;
		return true;
	}

	public void moveToElement() {
		// Sends name queries back to the element itself.
		attribute = -1;
	}

	/**
	 * Gives the text within the element the reader is on, and stops on its end element, or at the
	 * end of a document cut short.
	 */
	public String readElementContentAsString() {
		// An empty element returns "" without moving, so the next read steps over it.
		if (isEmptyElement()) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		// In the pull parser a start tag and its end tag report the same depth, so the loop stops
		// at the matching end tag and not at a nested one.
		int depth = parser.getDepth();
		try {
			while (XmlPullParser.END_DOCUMENT != parser.next()
					&& (XmlPullParser.END_TAG != parser.getEventType() || depth != parser.getDepth())) {
				// Text from nested elements is collected too, so <a>x<b>y</b>z</a> gives "xyz";
				// next reports CDATA and entity references as text.
				if (XmlPullParser.TEXT == parser.getEventType()) {
					text.append(parser.getText());
				}
			}
		} catch (XmlPullParserException e) {
			throw new XmlException(e.getMessage(), e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return text.toString();
	}

	/**
	 * On an element, passes over it with all it holds, stopping on its end element; elsewhere
	 * stays.
	 */
	public void skip() {
		attribute = -1;
		// Only an element is skipped, through the same depth-matched loop, so its whole subtree is
		// consumed and its text discarded.
		if (1 == getNodeType()) {
			readElementContentAsString();
		}
	}

	private int eventType() {
		try {
			return parser.getEventType();
		} catch (XmlPullParserException e) {
			throw new XmlException(e.getMessage(), e);
		}
	}
}
