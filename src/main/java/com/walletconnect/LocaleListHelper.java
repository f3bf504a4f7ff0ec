/*
 * Gets a Configuration's locale list, and sets it from a provider whose impl.getLocaleList()
 * result must be a LocaleList, or the cast throws ClassCastException.
 */
package com.walletconnect;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListProvider localeListProvider) {
        configuration.setLocales((LocaleList) localeListProvider.impl.getLocaleList());
    }
}
