/*
 * Abstract binding base that adds no view fields or variables and passes zero observable field
 * slots to ViewDataBinding.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_inner_withdrawal_info: internal transfer. */
public abstract class DialogInnerWithdrawalInfoBinding extends ViewDataBinding {

    protected DialogInnerWithdrawalInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
