package com.aspose.barcode.generation;

/**
 * The patch code parameters: no property of it is read or written, so it holds none.
 */
public class PatchCodeParameters {
}
