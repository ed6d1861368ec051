/*
 * Keeps an ordered map from constant names to values for each constants class, so names and values
 * can be converted both ways at run time. A class adds a Descriptor to the shared registry from
 * its static initializer. getName and getValue force that initializer to run, then search the
 * descriptor.
 */
package com.aspose.barcode.internal.system;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the name and value pairs of constants classes. Each class registers a Descriptor in
 * its static initializer.
 */
public abstract class EnumBase {
	/**
	 * A concurrent map, since static initializers that register classes can run on any thread.
	 */
	private static final Map<Class<?>, Descriptor> REGISTRY = new ConcurrentHashMap<Class<?>, Descriptor>();

	public static void register(Descriptor descriptor) {
		// A second registration for the same class replaces the first.
		REGISTRY.put(descriptor.type, descriptor);
	}

	/**
	 * Gives the first name registered for the value, or null when none is.
	 */
	public static String getName(Class<?> type, long value) {
		// LinkedHashMap iterates in insertion order, so when two names share a value the one added
		// first is returned; the search is linear in the number of constants.
		for (Map.Entry<String, Number> constant : describe(type).constants.entrySet()) {
			if (constant.getValue().longValue() == value) {
				return constant.getKey();
			}
		}
		return null;
	}

	/**
	 * Gives the value registered under the name; an unknown name throws IllegalArgumentException.
	 */
	public static long getValue(Class<?> type, String name) {
		// The lookup is exact and case-sensitive.
		Number value = describe(type).constants.get(name);
		if (null == value) {
			throw new IllegalArgumentException(name + " is not a name of " + type.getName());
		}
		return value.longValue();
	}

	private static Descriptor describe(Class<?> type) {
		try {
			// A class literal does not run the static initializer that registers the class.
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		Descriptor descriptor = REGISTRY.get(type);
		if (null == descriptor) {
			throw new IllegalArgumentException(type.getName() + " is not registered");
		}
		return descriptor;
	}

	/**
	 * The constants of one class, in the order they are added.
	 */
	public static class Descriptor {
		private final Class<?> type;
		/**
		 * Insertion order is what makes getName prefer the earliest name; adding a name again
		 * replaces its value but keeps its original position.
		 */
		private final Map<String, Number> constants = new LinkedHashMap<String, Number>();

		/**
		 * @param type      the constants class
		 * @param valueType the type of its values, Integer or Long
		 */
		public Descriptor(Class<?> type, Class<?> valueType) {
			this.type = type;
		}

		protected void addConstant(String name, Number value) {
			constants.put(name, value);
		}
	}
}
