/*
 * An unchecked exception that keeps the parser's message and the original exception as its cause.
 */
package com.aspose.barcode.internal.xml;

/**
 * XML that is not well formed, or text that does not parse as the value it should hold.
 */
public class XmlException extends RuntimeException {
	public XmlException(String message, Throwable cause) {
		super(message, cause);
	}
}
