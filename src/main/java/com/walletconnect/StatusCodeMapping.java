/*
 * Builds a lookup table indexed by position in ProtoFieldTypes.typeValues, with one slot per
 * value, mapping each position to a case number.
 */
package com.walletconnect;

public abstract class StatusCodeMapping {
    public static final int[] ordinalMap = new int[ProtoFieldTypes.typeValues.clone().length];

    static {
        // Positions 3, 4, 2, 5, 6, 0 and 1 get 1 through 7 in that order, so position 0 yields 6;
        // any other position keeps the default 0.
        try {
            StatusCodeMapping.ordinalMap[3] = 1;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[4] = 2;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[2] = 3;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[5] = 4;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[6] = 5;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[0] = 6;
        } catch(final NoSuchFieldError e) {}

        try {
            StatusCodeMapping.ordinalMap[1] = 7;
        } catch(final NoSuchFieldError e) {}
    }
}
