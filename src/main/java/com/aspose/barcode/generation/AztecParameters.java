package com.aspose.barcode.generation;

/**
 * The Aztec parameters: no property of it is read or written, so it holds none.
 */
public class AztecParameters {
}
