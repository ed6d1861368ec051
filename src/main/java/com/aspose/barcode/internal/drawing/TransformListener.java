package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.structs.Matrix;

/**
 * Interface for transformation listener
 */
public interface TransformListener
{

	/**
	 * Transformation changed notification.
	 * 
	 * @param value Changed transformation supplied as value.
	 */
	void onTransformChanged(Matrix value);

	/**
	 * Transformation changed notification.
	 * 
	 * @param value Changed transformation supplied as value.
	 * @param flags Order of transformation.
	 */
	void onTransformChangedWithFlags(Matrix value, long flags);
}
