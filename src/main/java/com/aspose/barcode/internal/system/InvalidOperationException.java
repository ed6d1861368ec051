/*
 * An unchecked exception carrying only a message, for calls made in the wrong state or with input
 * the code cannot use.
 */
package com.aspose.barcode.internal.system;

/**
 * Thrown when a call is not valid for the current state or input.
 */
public class InvalidOperationException extends RuntimeException {
	public InvalidOperationException(String message) {
		super(message);
	}
}
