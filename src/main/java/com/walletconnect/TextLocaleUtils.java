/*
 * Static wrappers that parse comma-separated language tags into a LocaleList and set such a list
 * as a TextView's text locales.
 */
package com.walletconnect;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleUtils {
    public static void applyTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }

    public static LocaleList localeListFromTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
