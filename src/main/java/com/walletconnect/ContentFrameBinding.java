/*
 * Abstract data-binding base that exposes the layout's FrameLayout to subclasses and callers
 * through the final frame field.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public ContentFrameBinding(Object bindingComponent, View root, FrameLayout frame) {
        super(0, root, bindingComponent);
        this.frame = frame;
    }

}
