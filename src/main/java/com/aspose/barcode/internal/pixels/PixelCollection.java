package com.aspose.barcode.internal.pixels;

import com.aspose.barcode.internal.drawing.Point;

import java.util.ArrayList;

/**
 * A set of pixel positions of an image.
 */
public class PixelCollection extends ArrayList<Point> {
}
