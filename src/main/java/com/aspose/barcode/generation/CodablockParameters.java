/*
 * Holds the Codablock aspect ratio, column count and row count; all start at 0 and are stored
 * without range checks.
 */
package com.aspose.barcode.generation;

/**
 * The Codablock aspect ratio, columns and rows.
 */
public class CodablockParameters {
	private float aspectRatio;
	private int columns;
	private int rows;

	public float getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(float value) {
		aspectRatio = value;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int value) {
		columns = value;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int value) {
		rows = value;
	}
}
