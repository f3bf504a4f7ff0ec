/*
 * Wraps a platform Drawable.ConstantState so that every drawable it creates is a new
 * VectorDrawableCompat around a fresh VectorDrawable from the wrapped state. Theme and
 * configuration queries go straight to the wrapped state. The three newDrawable overloads differ
 * only in passing resources and theme along.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public ConstantStateWrapper(Drawable.ConstantState constantState) {
        this.wrappedState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override 
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // A new wrapper is made on each call, so drawables built from this state never share a
        // compat object.
        VectorDrawableCompat vectorDrawableCompat = new VectorDrawableCompat();
        // The wrapped state must produce a VectorDrawable, or this cast throws ClassCastException.
        vectorDrawableCompat.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable();
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableCompat vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources);
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableCompat vectorDrawableCompat = new VectorDrawableCompat();
        // The theme goes to the inner drawable, so themed attributes resolve there.
        vectorDrawableCompat.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources, theme);
        return vectorDrawableCompat;
    }
}
