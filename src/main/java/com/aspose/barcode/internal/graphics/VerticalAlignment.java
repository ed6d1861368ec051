package com.aspose.barcode.internal.graphics;

import com.aspose.barcode.internal.system.EnumBase;

/// <summary>
/// Specifies values for vertical alignment
/// </summary>
public final class VerticalAlignment {
    /// <summary>
    /// Aligned to the top
    /// </summary>
    public static final int TOP = 0;

    /// <summary>
    /// Aligned to the center
    /// </summary>
    public static final int MIDDLE = 1;

    /// <summary>
    /// Aligned to the bottom
    /// </summary>
    public static final int BOTTOM = 2;

    static {
        // Registers display names for the int constants so the registry can map between each name
        // and its value.
        EnumBase.register(new EnumBase.Descriptor(VerticalAlignment.class, Integer.class) {
            {
                addConstant("Top", TOP);
                addConstant("Middle", MIDDLE);
                addConstant("Bottom", BOTTOM);
            }
        });
    }

    /**
     * Only holds constants, so no instances are made.
     */
    private VerticalAlignment() {
    }
}
