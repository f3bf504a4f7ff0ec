package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_from_address_notice: the notice on a sender address, with cancel (left_) and confirm (right_). */
public abstract class DualButtonBaseBinding extends ViewDataBinding {
    public final AppCompatTextView firstButton;
    public final AppCompatTextView secondButton;
    public FromAddressNoticeDialog dialog;

    protected DualButtonBaseBinding(Object bindingComponent, View root, AppCompatTextView firstButton, AppCompatTextView secondButton) {
        super(1, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setDialog(FromAddressNoticeDialog dialog);
}
