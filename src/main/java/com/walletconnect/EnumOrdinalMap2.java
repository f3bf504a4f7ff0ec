/*
 * Lookup table built once at class load, indexed by position in IntEnumValues.values and mapping
 * seven positions to the numbers 1 to 7. Positions not assigned keep 0; for example position 3
 * maps to 1 and position 0 maps to 6.
 */
package com.walletconnect;

public abstract class EnumOrdinalMap2 {
    /**
     * Sized from a clone of the values array, so its length equals the number of values; the
     * assignments below need at least seven entries, because an index out of bounds is not one of
     * the caught errors and would fail class initialization.
     */
    public static final int[] ordinalMap = new int[((int[]) IntEnumValues.values.clone()).length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
