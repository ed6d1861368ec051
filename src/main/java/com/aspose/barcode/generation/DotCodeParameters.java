package com.aspose.barcode.generation;

/**
 * The DotCode parameters: no property of it is read or written, so it holds none.
 */
public class DotCodeParameters {
}
