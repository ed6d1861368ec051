/*
 * Base of every record here: each subclass reports through getSize the number of bytes it
 * occupies, and composite records add up the sizes of their parts.
 */
package com.aspose.barcode.internal.structs;

abstract class StructRecord {
    public abstract int getSize();
}
