package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_image: a picture full screen (zoom_); a tap closes it. */
public abstract class DialogImageBinding extends ViewDataBinding {

    protected DialogImageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
