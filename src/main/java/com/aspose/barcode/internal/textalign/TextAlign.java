package com.aspose.barcode.internal.textalign;

import com.aspose.barcode.internal.system.EnumBase;
import com.aspose.barcode.internal.system.Flags;

/**
 * 
 * Text alignment enumeration constants. Convenient for representing state in single bit field.
 */
@Flags
public final class TextAlign extends EnumBase {
    
    /**
     * NO_UPDATE_CP, LEFT and TOP are all 0. They mean that no bit of their group is set, so test
     * them by masking the group, not by a bitwise AND with the constant. CENTER (6) contains
     * RIGHT's bit 2 and BASELINE (0x18) contains BOTTOM's bit 8. Mask the horizontal group with 6
     * and the vertical group with 0x18 before comparing.
     */
    public static final long NO_UPDATE_CP = 0;
    
    public static final long LEFT = 0;
    
    public static final long TOP = 0;
    
    /**
     * 
     * The text position is updated after text is written.
     */
    public static final long UPDATE_CP = 1;
    
    /**
     * 
     * The reference point is on the right edge of the bounding rectangle.
     */
    public static final long RIGHT = 2;
    
    /**
     * 
     * The reference point is aligned horizontally with the center of the bounding rectangle.
     */
    public static final long CENTER = 6;
    
    /**
     * 
     * The reference point is on the bottom edge of the bounding rectangle.
     */
    public static final long BOTTOM = 8;
    
    /**
     * 
     * The reference point is on the baseline of the text.
     */
    public static final long BASELINE = 0x18;
    
    /**
     * 
     * Used only with languages, like Arabic or Hebrew, that support right-to-left reading order, as opposed to the
     * standard left-to-right reading order. If this constant is given, the default horizontal text alignment (TA_LEFT)
     * is changed to be right aligned (TA_RIGHT).
     */
    public static final long RTL_READING = 256;
    
    /**
     * hide constructor
     */
    private TextAlign() {
    }
    
    static {
        /*
         * register enum type
         */
        EnumBase.register(new EnumBase.Descriptor(TextAlign.class, Long.class) {
        {
			// The value 0 is registered under three names: TA_NOUPDATECP, TA_LEFT and TA_TOP.
			addConstant("TA_NOUPDATECP", NO_UPDATE_CP);
			addConstant("TA_LEFT", LEFT);
			addConstant("TA_TOP", TOP);
			addConstant("TA_UPDATECP", UPDATE_CP);
			addConstant("TA_RIGHT", RIGHT);
			addConstant("TA_CENTER", CENTER);
			addConstant("TA_BOTTOM", BOTTOM);
			addConstant("TA_BASELINE", BASELINE);
			addConstant("TA_RTLREADING", RTL_READING);
        }
    });
    }
}
