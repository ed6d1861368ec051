package com.aspose.barcode.generation;

/**
 * The Australia Post parameters: no property of it is read or written, so it holds none.
 */
public class AustralianPostParameters {
}
