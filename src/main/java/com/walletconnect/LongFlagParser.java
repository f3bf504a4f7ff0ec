/*
 * A flag whose parse turns a raw value into a Long: a Long passes through and a String is parsed
 * as decimal. Anything else, including null or unparsable text, is logged and gives null.
 */
package com.walletconnect;

import android.util.Log;

public final class LongFlagParser extends Flag {
    public LongFlagParser(FlagSource source, String name, Object defaultValue) {
        super(source, name, defaultValue);
    }

    @Override
    public final Object parse(Object object) {
        if (object instanceof Long) {
            return (Long)object;
        }
        if (object instanceof String) {
            try {
                return Long.parseLong((String)object);
            }
            catch (NumberFormatException numberFormatException) {
                // an unparsable value is logged below
            }
        }
        String prefix = this.source.prefix;
        String name = this.name;
        // A null or non-empty prefix is joined with the name; an empty prefix logs the name alone.
        Log.e("PhenotypeFlag", "Invalid long value for " + (prefix == null || !prefix.isEmpty() ? StringUtil.join(prefix, name) : name) + ": " + object);
        return null;
    }
}
