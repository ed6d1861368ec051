package com.aspose.barcode.generation;

/**
 * The ITF parameters: no property of it is read or written, so it holds none.
 */
public class ITFParameters {
}
