package com.aspose.barcode.internal.drawing;

import com.aspose.barcode.internal.system.HashUtils;
import com.aspose.barcode.internal.system.MathUtils;
import com.aspose.barcode.internal.system.ArrayHelper;
import com.aspose.barcode.internal.math.MatrixOps;
import com.aspose.barcode.internal.structs.Matrix;

/**
 * Matrix representation for specific value data.
 */
public class TransformMatrix extends StyleValue
{
	protected double[][] identityMatrix()
	{
		return new double[][] 
                {
                    { 1, 0, 0 }, 
                    { 0, 1, 0 }, 
                    { 0, 0, 1 } 
                };
	}
	
	protected double[][] scaleMatrix(double scaleX, double scaleY)
	{
		return new double[][]
			{
				{ scaleX, 0, 0 }, 
				{ 0, scaleY, 0 }, 
				{ 0, 0, 1 } 
			};
	}
	
	protected double[][] translateMatrix(double translateX, double translateY)
	{
		return new double[][] 
                {
                    { 1, 0, translateX }, 
                    { 0, 1, translateY }, 
                    { 0, 0, 1 } 
                };
	}
	
	protected double[][] rotationMatrix(double angle)
	{
		double cosTheta = MathUtils.cos(angle);
		double sinTheta = MathUtils.sin(angle);
		return new double[][] 
                {
                    { cosTheta, -sinTheta, 0 }, 
                    { sinTheta, cosTheta, 0 }, 
                    { 0, 0, 1 } 
                };
	}
	
	protected double toRadians(double angle)
	{
		return angle / 180.0 * Math.PI;
	}
	
	/**
	 * Only the top two rows are copied; the bottom row is taken as 0 0 1. Values are narrowed to
	 * float.
	 */
	protected Matrix fromDoubles(double[][] matrix)
	{
		Matrix result = new Matrix();
		result.m00 = (float)matrix[0][0];
		result.m01 = (float)matrix[0][1];
		result.m10 = (float)matrix[1][0];
		result.m11 = (float)matrix[1][1];
		result.m02 = (float)matrix[0][2];
		result.m12 = (float)matrix[1][2];
		return result;
	}
	
	protected double[][] toDoubles(Matrix value)
	{
		// Starting from identity keeps the bottom row 0 0 1.
		double[][] result = identityMatrix();
		result[0][0] = value.m00;
		result[0][1] = value.m01;
		result[1][0] = value.m10;
		result[1][1] = value.m11;
		result[0][2] = value.m02;
		result[1][2] = value.m12;
		return result;
	}
	
	protected void notifyListener()
	{
		if (null == listener)
		{
			return;
		}
		
		listener.onTransformChanged(fromDoubles(matrix));
	}
	
	protected double[][] matrix;
	/**
	 * Listener of transformation matrix.
	 */
	protected TransformListener listener;
	
	/**
	 * Initializes an instance of transformation 
         * matrix with specified listener.
	 * @param listener Listener notified about transformation changes.
	 */
	public TransformMatrix(TransformListener listener)
	{
		super();
		
		this.matrix = identityMatrix();
		this.listener = listener;
	}
	
	/**
	 * Initializes an instance of transformation matrix as cloned 
         * from specified matrix.
	 * @param template Matrix to clone.
	 */
	public TransformMatrix(TransformMatrix template)
	{
		super();
		
		this.matrix = com.aspose.barcode.internal.lang.Operators.as(ArrayHelper.copy(template.matrix, 2).getArray(), double[][].class);
		// The copy shares the template's listener.
		this.listener = template.listener;
	}
	
	/**
	 * Reset all previous transformations.
	 */
	public void reset()
	{
		this.matrix = identityMatrix();
		notifyListener();
	}
	
	/**
	 * Translates all following 
         * operations (drawing methods called after translation).
	 * @param tx Amount of translation for X-axis.
	 * @param ty Amount of translation for Y-axis.
	 */
	public void translate(double tx, double ty)
	{
		// A no-op skips the listener notification.
		if (0 == tx && 0 == ty)
		{
			return;
		}
		
		// Post-multiplying applies the new step to points before the existing ones.
		// translate(10,0) then scale(2,1) maps (1,0) to (12,0).
		matrix = MatrixOps.multiply(matrix, translateMatrix(tx, ty));
		
		notifyListener();
	}
	
	/**
	 * Rotates all future drawing 
         * objects around axis Z.
	 * @param angle  Rotation angle in degree.
	 */
	public void rotate(double angle)
	{
		if (0 == angle)
		{
			return;
		}
		
		// Degrees are converted to radians: 90 maps (1,0) to (0,1).
		matrix = MatrixOps.multiply(matrix, rotationMatrix(toRadians(angle)));
		
		notifyListener();
	}
	
	/**
	 * Scales all following drawing 
         * calls on given factors.
	 * @param sx Scale factor for X axis.
	 * @param sy Scale factor for Y axis.
	 */
	public void scale(double sx, double sy)
	{
		if (1 == sx && 1 == sy)
		{
			return;
		}
		
		matrix = MatrixOps.multiply(matrix, scaleMatrix(sx, sy));
		
		notifyListener();
	}
	
	/**
	 * Apply transformation matrix for all drawing following drawing operations.
	 * @param value Transformation to apply.
	 * @param order 1 resets, 2 prepends, 3 appends, any other value replaces.
	 */
	public void applyTransform(Matrix value, long order)
	{
		double[][] transform = toDoubles(value);
		
		switch ((int)order)
		{
			case 1:
				// Order 1 ignores value and only resets.
				matrix = identityMatrix();
				break;
			case 2:
				// Prepending applies value after the existing transform.
				matrix = MatrixOps.multiply(transform, matrix);
				break;
			case 3:
				matrix = MatrixOps.multiply(matrix, transform);
				break;
			default:
				matrix = transform;
				break;
		}
		
		notifyListener();
	}
	
	public TransformListener getListener()
	{
		return listener;
	}
	
	public void setListener(TransformListener value)
	{
		listener = value;
	}
	
	public Matrix getMatrix()
	{
		return fromDoubles(matrix);
	}
	
	public void setMatrix(Matrix value)
	{
		this.matrix = toDoubles(value);
		notifyListener();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// When the cast gives null, the result is false. Otherwise all nine elements must be
		// exactly equal.
		TransformMatrix rhs = com.aspose.barcode.internal.lang.Operators.as(obj, TransformMatrix.class);
		
		if (null != rhs)
		{
			for (int i = 0; i < ArrayHelper.copy(this.matrix, 2).getDimension(0); i++)
				for (int j = 0; j < ArrayHelper.copy(this.matrix, 2).getDimension(1); j++)
			{
				if (this.matrix[i][j] != rhs.matrix[i][j])
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Hash is built from the same nine elements that equals compares.
		int result = 121;
		
		for (int i = 0; i < ArrayHelper.copy(this.matrix, 2).getDimension(0); i++)
			for (int j = 0; j < ArrayHelper.copy(this.matrix, 2).getDimension(1); j++)
		{
			{
				result ^= HashUtils.hash(this.matrix[i][j]);
			}
		}
		
		return result;
	}
}
