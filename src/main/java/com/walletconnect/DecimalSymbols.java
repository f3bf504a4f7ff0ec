/*
 * Static helper returning the ICU decimal formatting symbols for a given locale.
 */
package com.walletconnect;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class DecimalSymbols {

    public static DecimalFormatSymbols getSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
