/*
 * Holds one notification action: a title converted through NotificationBuilder.toDisplayText, the
 * intent to fire, a fresh empty extras bundle and a fixed phone icon.
 */
package com.walletconnect;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.callaria.app.R;

public final class NotificationAction {
    public boolean mAllowGeneratedReplies;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean allowsUserInterface;

    public NotificationAction(String title, PendingIntent actionIntent) {
        IconCompat iconCompat = IconCompat.b(R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        mAllowGeneratedReplies = true;
        icon = iconCompat;
        // iconResId is copied only when the icon reports 2; otherwise it keeps its default of 0.
        if (iconCompat.d() == 2) {
            iconResId = iconCompat.c();
        }
        this.title = NotificationBuilder.toDisplayText(title);
        this.actionIntent = actionIntent;
        extras = bundle;
        allowsUserInterface = true;
        mAllowGeneratedReplies = true;
    }
}
