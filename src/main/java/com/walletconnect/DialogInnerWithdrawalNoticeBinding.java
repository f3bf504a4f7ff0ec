/*
 * Abstract binding base that holds no views or variables; the zero passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_inner_withdrawal_notice: internal transfer. */
public abstract class DialogInnerWithdrawalNoticeBinding extends ViewDataBinding {

    protected DialogInnerWithdrawalNoticeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
