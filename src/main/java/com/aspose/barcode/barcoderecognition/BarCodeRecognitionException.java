/*
 * An unchecked exception, carrying a message, for when recognition must stop.
 */
package com.aspose.barcode.barcoderecognition;

/**
 * Thrown when recognition cannot go on.
 */
public class BarCodeRecognitionException extends RuntimeException {
	public BarCodeRecognitionException(String message) {
		super(message);
	}
}
