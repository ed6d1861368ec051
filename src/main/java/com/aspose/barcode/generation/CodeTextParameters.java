package com.aspose.barcode.generation;

/**
 * The code text parameters: no property of it is read or written, so it holds none.
 */
public class CodeTextParameters {
}
