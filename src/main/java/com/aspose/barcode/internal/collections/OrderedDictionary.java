/*
 * A LinkedHashMap with three helpers: tryGet reports presence through an out array, add puts a
 * value, and entryIterator walks the entries in insertion order.
 */
package com.aspose.barcode.internal.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps its keys in insertion order.
 */
public class OrderedDictionary<K, V> extends LinkedHashMap<K, V> {
	/**
	 * Puts the value of the key into value[0] when the key is present.
	 *
	 * @return whether the key is present
	 */
	public boolean tryGet(K key, V[] value) {
		// Uses containsKey rather than a null check, so a key mapped to null still counts as
		// present and sets value[0] to null. On false, value[0] is left as it was.
		if (!containsKey(key)) {
			return false;
		}
		value[0] = get(key);
		return true;
	}

	public void add(K key, V value) {
		// Re-adding a key replaces its value but keeps the key's first position in the order.
		put(key, value);
	}

	/**
	 * The entries in insertion order.
	 */
	public Iterator<Map.Entry<K, V>> entryIterator() {
		return entrySet().iterator();
	}
}
