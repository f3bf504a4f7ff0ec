package com.walletconnect;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Sets an Icon as a big-picture notification's large icon through a static helper.
 */
public abstract class NotificationStyleHelper {

    public static void setBigLargeIcon(Notification.BigPictureStyle target, Icon icon) {
        target.bigLargeIcon(icon);
    }

}
