package com.aspose.barcode.generation;

/**
 * A padding: no property of it is read or written, so it holds none.
 */
public class Padding {
}
