/*
 * Flag whose value is turned into a Double. Doubles pass through, Floats are widened and Strings
 * are parsed. Anything else, including text that fails to parse, is logged and gives null.
 */
package com.walletconnect;

import android.util.Log;

public final class DoubleFlag extends Flag {
    public DoubleFlag(FlagSource flagSource, String str, Object obj) {
        super(flagSource, str, obj);
    }

    @Override // com.walletconnect.Flag
    public final Object convertToDouble(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf(((Float) obj).doubleValue());
        }
        if (obj instanceof String) {
            try {
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException e) {
            }
        }
        String str = source.prefix;
        String str2 = this.name;
        // The logged name is the prefix joined to the name, or the name alone when the prefix is
        // empty.
        Log.e("PhenotypeFlag", "Invalid double value for " + (str == null || !str.isEmpty() ? StringBuilderHelper.concat(str, str2) : str2) + ": " + obj);
        return null;
    }
}
