/*
 * Static helper returning a CompoundButton's button drawable; a null button throws
 * NullPointerException.
 */
package com.walletconnect;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonDrawables {

    public static Drawable getButtonDrawable(CompoundButton obj) {
        return obj.getButtonDrawable();
    }

}
