package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_identify_complete: identity verification is done; ok_ closes it. */
public abstract class DialogIdentifyCompleteBinding extends ViewDataBinding {

    protected DialogIdentifyCompleteBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
