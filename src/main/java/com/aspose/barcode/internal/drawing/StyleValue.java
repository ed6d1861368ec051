/*
 * Empty base type that the single-value style classes extend; each defines its own equality.
 */
package com.aspose.barcode.internal.drawing;

abstract class StyleValue {
	/**
	 * The package-private constructor means only classes in this package can subclass it.
	 */
	StyleValue() {
	}
}
