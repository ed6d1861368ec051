/*
 * Keeps the Class a name resolves to. A missing class becomes an IllegalArgumentException with the
 * ClassNotFoundException as its cause.
 */
package com.aspose.barcode.internal.lang;

/**
 * A class looked up by name.
 */
public final class TypeInfo {
	private final Class<?> type;

	private TypeInfo(Class<?> type) {
		this.type = type;
	}

	/**
	 * Loads and initializes the named class; an unknown name throws IllegalArgumentException.
	 */
	public static TypeInfo forName(String name) {
		try {
			return new TypeInfo(Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Class<?> getType() {
		return type;
	}
}
