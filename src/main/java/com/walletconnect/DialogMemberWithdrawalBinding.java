package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_member_withdrawal: asks whether to close the account (right_ confirms). */
public abstract class DialogMemberWithdrawalBinding extends ViewDataBinding {
    public MemberWithdrawalDialog dialog;

    protected DialogMemberWithdrawalBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
