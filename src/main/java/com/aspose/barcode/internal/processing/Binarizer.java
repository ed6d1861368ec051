/*
 * Counts the 256 grey levels, picks the threshold with the largest between-class variance and
 * writes a new black and white image, leaving the source unchanged. An empty image keeps threshold
 * 0 and gives an empty result.
 */
package com.aspose.barcode.internal.processing;

import com.aspose.barcode.internal.imaging.ByteImage;

/**
 * Turns a grey image into black (0) and white (255) at the threshold that best separates its dark
 * and light pixels (Otsu's method).
 */
public final class Binarizer {
	private Binarizer() {
	}

	public static ByteImage binarize(ByteImage image) {
		long[] histogram = new long[256];
		for (int y = 0; y < image.height; y++) {
			for (int x = 0; x < image.width; x++) {
				histogram[image.getPixel(x, y) & 255]++;
			}
		}
		// Cast before multiplying, so width * height cannot overflow an int.
		long total = (long) image.width * image.height;
		double sum = 0;
		for (int value = 0; value < 256; value++) {
			sum += (double) value * histogram[value];
		}
		// Pixels at or below the threshold are dark. With one grey level only, nothing is dark
		// unless that level is black.
		int threshold = 0;
		double best = 0;
		long darkCount = 0;
		double darkSum = 0;
		// Stops at 254, because a threshold of 255 would leave no light pixels.
		for (int value = 0; value < 255; value++) {
			darkCount += histogram[value];
			darkSum += (double) value * histogram[value];
			long lightCount = total - darkCount;
			if (darkCount == 0 || lightCount == 0) {
				continue;
			}
			double difference = darkSum / darkCount - (sum - darkSum) / lightCount;
			// darkCount * lightCount * difference² ranks thresholds the same way as the usual
			// between-class variance, which differs only by the factor total². Strict > keeps the
			// lowest of equal thresholds. Example: half the pixels at 50 and half at 200 give the
			// same variance for every value from 50 to 199, so 50 wins.
			double variance = (double) darkCount * lightCount * difference * difference;
			if (variance > best) {
				best = variance;
				threshold = value;
			}
		}
		ByteImage binary = new ByteImage(image.width, image.height);
		for (int y = 0; y < image.height; y++) {
			for (int x = 0; x < image.width; x++) {
				binary.setPixel(x, y, (image.getPixel(x, y) & 255) <= threshold ? (byte) 0 : (byte) -1);
			}
		}
		return binary;
	}
}
