package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_identify_preparation: tells that identity verification is not available yet; OK closes it. */
public abstract class DialogIdentifyPreparationBinding extends ViewDataBinding {
    public View.OnClickListener listener;

    protected DialogIdentifyPreparationBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setListener(View.OnClickListener listener);
}
