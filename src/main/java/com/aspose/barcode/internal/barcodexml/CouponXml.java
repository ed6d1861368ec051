/*
 * Writes the coupon group as an empty Coupon element and skips it on reading; the argument is not
 * stored.
 */
package com.aspose.barcode.internal.barcodexml;

import com.aspose.barcode.generation.CouponParameters;

/**
 * Serializes the coupon parameters, which hold no properties, as an empty element.
 */
class CouponXml extends GroupXml {

    public CouponXml(CouponParameters parameters) {
        super("Coupon");
    }
}
