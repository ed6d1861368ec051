/*
 * Holds a 2D affine transform as six floats that start as the identity, with a copy constructor
 * for an independent copy; RecordWriter writes it field by field.
 */
package com.aspose.barcode.internal.structs;

/// The EMF XFORM: x' = m00 * x + m01 * y + m02 and y' = m10 * x + m11 * y + m12,
/// stored in the order eM11 = m00, eM12 = m10, eM21 = m01, eM22 = m11, eDx = m02, eDy = m12.
public class Matrix extends StructRecord {
    public float m00 = 1;
    public float m10 = 0;
    public float m01 = 0;
    public float m11 = 1;
    public float m02 = 0;
    public float m12 = 0;

    @Override
    public int getSize() {
        // Six four-byte floats make 24 bytes.
        return 24;
    }

    public Matrix() {
    }

    public Matrix(Matrix source) {
        m00 = source.m00;
        m10 = source.m10;
        m01 = source.m01;
        m11 = source.m11;
        m02 = source.m02;
        m12 = source.m12;
    }
}
