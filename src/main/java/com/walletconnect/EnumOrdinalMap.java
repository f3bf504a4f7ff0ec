/*
 * Builds a lookup from DisplayUtils.VALUES ordinals to switch case labels. The array is sized to
 * the number of values, so any ordinal not listed stays 0.
 */
package com.walletconnect;

public abstract class EnumOrdinalMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[((int[]) DisplayUtils.VALUES.clone()).length];
        $EnumSwitchMapping$0 = mapping;
        try {
            // Ordinals map to labels as 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7;
            // for example, ordinal 0 falls into case 6.
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
