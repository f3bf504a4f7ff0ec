/*
 * Static wrappers that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration, whose getters exist from API 26.
 */
package com.walletconnect;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationApi26 {

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
