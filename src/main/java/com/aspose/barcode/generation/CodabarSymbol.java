/*
 * Defines the four Codabar start and stop symbols as short constants equal to their character
 * codes. It registers their names with EnumBase, so the XML serializers can turn values into names
 * and back.
 */
package com.aspose.barcode.generation;

import com.aspose.barcode.internal.system.EnumBase;

/**
 * The start and stop symbols of Codabar, valued by their characters.
 */
public final class CodabarSymbol {
	/**
	 * The char 'A' widens to the short 65.
	 */
	public static final short A = 'A';
	public static final short B = 'B';
	public static final short C = 'C';
	public static final short D = 'D';

	static {
		// Registers the names the XML part reads and writes for the short constants.
		EnumBase.register(new EnumBase.Descriptor(CodabarSymbol.class, Short.class) {
			{
				addConstant("A", A);
				addConstant("B", B);
				addConstant("C", C);
				addConstant("D", D);
			}
		});
	}

	/**
	 * Private, so the class serves only its constants and static registration.
	 */
	private CodabarSymbol() {
	}
}
