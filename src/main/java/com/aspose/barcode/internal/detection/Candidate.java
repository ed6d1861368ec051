/*
 * Pairs a pattern's location in the source image with its upright sampled image. Both fields are
 * public and start as null.
 */
package com.aspose.barcode.internal.detection;

import com.aspose.barcode.internal.imaging.ByteImage;
import com.aspose.barcode.internal.shapes.Quadrangle;

/**
 * A located pattern: its region in the source image and the region sampled upright.
 */
public class Candidate {
	public ByteImage image;
	public Quadrangle region;
}
