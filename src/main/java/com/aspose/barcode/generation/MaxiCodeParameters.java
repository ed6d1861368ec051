package com.aspose.barcode.generation;

/**
 * The MaxiCode parameters: no property of it is read or written, so it holds none.
 */
public class MaxiCodeParameters {
}
