package com.aspose.barcode.generation;

/**
 * The QR parameters: no property of it is read or written, so it holds none.
 */
public class QrParameters {
}
