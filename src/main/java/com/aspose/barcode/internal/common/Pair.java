/*
 * Mutable holder for two values, with public fields set by the constructor.
 */
package com.aspose.barcode.internal.common;

/**
 * Two values.
 */
public class Pair<A, B> {
	public A first;
	public B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}
}
