/*
 * Abstract base binding that keeps three text views of one layout as final fields, handed in by a
 * subclass constructor; the argument order decides which view is first, second and third.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;
    public final AppCompatTextView thirdView;

    public ThreeTextBinding(Object bindingComponent, View view, AppCompatTextView firstView,
                            AppCompatTextView secondView, AppCompatTextView thirdView) {
        super(0, view, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
