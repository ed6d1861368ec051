package com.aspose.barcode.internal.tracing;

/**
 * Options of contour tracing. The tracing in use has none to set: it follows the outer border of
 * each 8-connected region.
 */
public class TracingOptions {
}
