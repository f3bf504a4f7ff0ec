/*
 * Builds a platform Notification.BigPictureStyle on a NotificationBuilder's underlying builder
 * from a picture icon, a large icon and a flag that says whether to apply the large icon. applyTo
 * creates the style with a null big content title. It then attaches the picture in a way that
 * depends on the API level, then the large icon. On API 31 and up it sets the collapsed and
 * description options last. getTemplateType returns a fixed identifier string.
 */
package com.walletconnect;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends NotificationCompatStyle {

    public IconCompat icon;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void applyTo(final NotificationBuilder notificationBuilder) {
        final int sdkInt = Build.VERSION.SDK_INT;
        Notification.BigPictureStyle bigPictureStyle = BigPictureStyleHelper.setBigContentTitle(BigPictureStyleHelper.createBigPictureStyle(notificationBuilder.builder), null);
        if (this.icon != null) {
            final Context context = notificationBuilder.context;
            if (sdkInt >= 31) {
                // On API 31 and later, an icon of any type is converted to a platform Icon using
                // the builder's context.
                NotificationBigPictureHelper.setBigPicture(bigPictureStyle, IconConverter.toIcon(this.icon, context));
            }
            else if (this.icon.getType() == 1) {
                final IconCompat picture = this.icon;
                final int type = picture.mType;
                final Bitmap bitmap;
                // Resolves the bitmap the same way IconCompat.getBitmap() does
                if (type == -1) {
                    if (picture.mObj1 instanceof Bitmap) {
                        bitmap = (Bitmap) picture.mObj1;
                    }
                    else {
                        // A type -1 icon whose object is not a Bitmap yields null, and that null
                        // is still passed to the style.
                        bitmap = null;
                    }
                }
                else if (type != 1) {
                    // Any type other than -1, 1 or 5 throws; type 5 is flattened into a plain
                    // bitmap through createLegacyIconFromAdaptiveIcon.
                    if (type != 5) {
                        throw new IllegalStateException("called getBitmap() on " + picture);
                    }
                    bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) picture.mObj1, true);
                }
                else {
                    bitmap = (Bitmap) picture.mObj1;
                }
                bigPictureStyle = BigPictureStyleHelper.bigPicture(bigPictureStyle, bitmap);
            }
        }
        // largeIcon is read only when showLargeIcon is true; a null largeIcon is passed on as
        // null, not skipped.
        if (this.showLargeIcon) {
            final IconCompat largeIcon = this.largeIcon;
            final Context context = notificationBuilder.context;
            if (largeIcon == null) {
                BigPictureStyleHelper.bigLargeIcon(bigPictureStyle, null);
            }
            else {
                NotificationStyleHelper.setBigLargeIcon(bigPictureStyle, IconConverter.toIcon(largeIcon, context));
            }
        }
        // These set a fixed false and null on every call, whatever the fields hold.
        if (sdkInt >= 31) {
            NotificationBigPictureHelper.setShowWhenCollapsed(bigPictureStyle, false);
            NotificationBigPictureHelper.setDescription(bigPictureStyle, null);
        }
    }

    @Override
    public final String getTemplateType() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
