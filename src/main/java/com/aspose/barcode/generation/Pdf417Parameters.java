package com.aspose.barcode.generation;

/**
 * The PDF417 parameters: no property of it is read or written, so it holds none.
 */
public class Pdf417Parameters {
}
