/*
 * Shared by the pen records: turns a dash style into the code stored in the low bits of their
 * flags.
 */
package com.aspose.barcode.internal.structs;

import com.aspose.barcode.internal.graphics.DashStyle;

abstract class LineStyleBase extends StructRecord {
    /**
     * DASH through DASH_DOT_DOT map to 1 through 4; every other style gives 0, and a null style
     * throws NullPointerException in the switch.
     */
    protected static long styleToFlag(DashStyle mode) {
        switch (mode) {
            case DASH:
                return 1;
            case DOT:
                return 2;
            case DASH_DOT:
                return 3;
            case DASH_DOT_DOT:
                return 4;
        }

        return 0;
    }
}
