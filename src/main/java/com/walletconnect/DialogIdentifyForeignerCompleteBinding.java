package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_identify_foreigner_complete: the foreigner verification was submitted; ok_ closes it. */
public abstract class DialogIdentifyForeignerCompleteBinding extends ViewDataBinding {

    protected DialogIdentifyForeignerCompleteBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
