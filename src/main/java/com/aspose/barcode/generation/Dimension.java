package com.aspose.barcode.generation;

/**
 * A dimension: no property of it is read or written, so it holds none.
 */
public class Dimension {
}
