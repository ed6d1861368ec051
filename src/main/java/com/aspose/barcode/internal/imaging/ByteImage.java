/*
 * A grey image held as one byte array, row by row, at index y * width + x. Bytes are signed, so
 * callers mask with & 255 to read 0 to 255; getPixelAt and getLuminance simply call getPixel.
 */
package com.aspose.barcode.internal.imaging;

import com.aspose.barcode.internal.drawing.Point;

/**
 * An 8-bit grey image, row by row: 0 is black and 255 (the byte -1) white.
 */
public class ByteImage {
	public final int width;
	public final int height;
	private final byte[] pixels;

	public ByteImage(int width, int height) {
		this.width = width;
		this.height = height;
		this.pixels = new byte[width * height];
	}

	public byte getPixel(int x, int y) {
		// Only the array index is checked: an x equal to width reads the first pixel of the next
		// row without failing, so callers keep x and y in range.
		return pixels[y * width + x];
	}

	public byte getPixel(Point point) {
		return getPixel(point.getX(), point.getY());
	}

	public byte getPixelAt(Point point) {
		return getPixel(point);
	}

	public byte getLuminance(Point point) {
		return getPixel(point);
	}

	public void setPixel(int x, int y, byte value) {
		pixels[y * width + x] = value;
	}

	/**
	 * Like getPixel, but a pixel outside the image reads as white.
	 */
	public byte readPixel(int x, int y) {
		return x < 0 || y < 0 || x >= width || y >= height ? (byte) -1 : getPixel(x, y);
	}

	public byte readPixelAt(Point point) {
		return readPixel(point.getX(), point.getY());
	}
}
