package com.aspose.barcode.generation;

/**
 * A caption's font: no property of it is read or written, so it holds none.
 */
public class Font {
}
