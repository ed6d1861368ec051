package com.aspose.barcode.internal.collections;

import java.util.ArrayList;

/**
 * A list of Integer values.
 */
public class IntList extends ArrayList<Integer> {
}
