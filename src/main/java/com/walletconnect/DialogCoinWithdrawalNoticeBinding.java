/*
 * Exposes the notice text, agreement check box and OK button of dialog_coin_withdrawal_notice as
 * public fields, plus one click listener that the implementation attaches to its buttons.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_coin_withdrawal_notice: the withdrawal notice to read and agree to before a coin withdrawal. */
public abstract class DialogCoinWithdrawalNoticeBinding extends ViewDataBinding {
    public final AppCompatTextView noticeText;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView okButton;
    /**
     * Set by setClickListener in the implementation, which also schedules the rebind that attaches
     * it.
     */
    public View.OnClickListener listener;

    protected DialogCoinWithdrawalNoticeBinding(Object bindingComponent, View root, AppCompatTextView noticeText, AppCompatCheckBox checkBox, AppCompatTextView okButton) {
        super(0, root, bindingComponent);
        this.noticeText = noticeText;
        this.checkBox = checkBox;
        this.okButton = okButton;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
