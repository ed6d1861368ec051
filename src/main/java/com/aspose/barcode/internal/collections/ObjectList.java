/*
 * An ArrayList with named add and get calls and a sort method that takes no arguments.
 */
package com.aspose.barcode.internal.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list with the item calls of the ported code.
 */
public class ObjectList<T> extends ArrayList<T> {
	public ObjectList() {
	}

	public ObjectList(Collection<? extends T> items) {
		super(items);
	}

	public void addItem(T item) {
		add(item);
	}

	public T getItem(int index) {
		return get(index);
	}

	/**
	 * Sorts the items by their natural order.
	 */
	public void sort() {
		// A null comparator means natural order, so the items must be Comparable or the sort
		// throws ClassCastException.
		sort(null);
	}
}
