/*
 * Extends Pair with a public third value, so a Triple can be passed where a Pair of its first two
 * types is expected.
 */
package com.aspose.barcode.internal.tuples;

import com.aspose.barcode.internal.common.Pair;

/**
 * Three values.
 */
public class Triple<A, B, C> extends Pair<A, B> {
	public C third;

	public Triple(A first, B second, C third) {
		super(first, second);
		this.third = third;
	}
}
