/*
 * Integer rectangle of four edges, always 16 bytes, built from edges, an integer rectangle or a
 * float one.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.geometry.Rectangle;
import com.aspose.barcode.internal.geometry.RectangleF;

/// Rectangle
public class RectRecord extends StructRecord {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    @Override
    public int getSize() {
        return 16;
    }

    public RectRecord() {
    }

    public RectRecord(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Right and bottom are inclusive edges: Rectangle(10, 20, 5, 4) gives right 14 and bottom 23,
     * and zero width gives right = left - 1.
     */
    public RectRecord(Rectangle bounds) {
        this.left = bounds.getLeft();
        this.top = bounds.getTop();
        this.right = bounds.getLeft() + bounds.getWidth() - 1;
        this.bottom = bounds.getTop() + bounds.getHeight() - 1;
    }

    /**
     * Rounds the float rectangle to integers first, then applies the inclusive-edge rule.
     */
    public RectRecord(RectangleF frame) {
        this(Rectangle.round(frame.copy()).copy());
    }
}
