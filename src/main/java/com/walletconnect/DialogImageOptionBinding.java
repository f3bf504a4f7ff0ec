package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_image_option: the choice of album or camera for a picture. */
public abstract class DialogImageOptionBinding extends ViewDataBinding {
    public View.OnClickListener listener;

    protected DialogImageOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
