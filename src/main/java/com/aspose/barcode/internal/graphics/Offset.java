package com.aspose.barcode.internal.graphics;

/// <summary>
/// defines offset parameters by horizontal and vertical fields.
/// </summary>	
public class Offset {
	private final int horizontal;
	private final int vertical;
	/**
	 * Fields are final, so this one shared zero instance cannot change and can be handed to every
	 * caller of zero().
	 */
	private static final Offset ZERO = new Offset();

	public static Offset zero() {
		return ZERO;
	}

	/// <summary>
	/// Gets horizontal offset of offset parameters
	/// </summary>
	public int getHorizontal() {
		return horizontal;
	}

	/// <summary>
	/// Gets vertical offset of offset parameters
	/// </summary>
	public int getVertical() {
		return vertical;
	}

	/// <summary>
	/// Constructor
	/// </summary>
	/// <param name="horizontal">horizontal parameter of offset</param>
	/// <param name="vertical">vertical parameter of offset</param>
	public Offset(int horizontal, int vertical) {
		// Values are stored as given; negative offsets are not rejected.
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	/// <summary>
	/// Creates zero offset
	/// </summary>
	public Offset() {
		this(0, 0);
	}
}
