package com.walletconnect;

import android.os.Bundle;

/**
 * Helper class for applying the notification style.
 */
public abstract class NotificationCompatStyle {
    public NotificationCompatBuilder builder;

    /**
     * Helper method to add any extras that notifications styles require to
     * support compat mode.
     */
    public void addCompatExtras(Bundle extras) {
        String templateClass = getTemplateType();
        // With no template name, extras are left untouched and no compat template key is written.
        if (templateClass != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClass);
        }
    }

    /**
     * Applies the style onto the notification.
     */
    public abstract void applyTo(NotificationBuilder builder);

    /**
     * @return the compat template name of this style, or null if there is none
     */
    public abstract String getTemplateType();

}
