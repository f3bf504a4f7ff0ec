package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.slider.Slider;

/** Binding of dialog_percent: a percent picked with a slider (seekBar), with cancel and OK. */
public abstract class DialogPercentBinding extends ViewDataBinding {
    public final Slider seekBar;
    public View.OnClickListener handler;

    protected DialogPercentBinding(Object bindingComponent, View root, Slider seekBar) {
        super(0, root, bindingComponent);
        this.seekBar = seekBar;
    }

    public abstract void setHandler(View.OnClickListener handler);

    public View.OnClickListener getHandler() { return handler; }
}
