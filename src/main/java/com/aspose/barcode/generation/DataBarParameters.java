package com.aspose.barcode.generation;

/**
 * The DataBar parameters: no property of it is read or written, so it holds none.
 */
public class DataBarParameters {
}
