/*
 * Declares the dialog_fee_info binding with no variables and no observable local fields.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_fee_info: trading fees. */
public abstract class DialogFeeInfoBinding extends ViewDataBinding {

    protected DialogFeeInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
