/*
 * Forwards an auto-cancel flag to an ObjectAnimator through one static helper.
 */
package com.walletconnect;

import android.animation.ObjectAnimator;

public abstract class AnimatorHelper {

    public static void setAutoCancel(ObjectAnimator target, boolean autoCancel) {
        target.setAutoCancel(autoCancel);
    }

}
