/*
 * Abstract binding that exposes two percent texts and two progress bars of the layout, plus a
 * public click listener field. The subclass's setClickListener stores the listener and schedules
 * the rebind that applies it.
 */
package com.walletconnect;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_withdrawal_limit_old: how much of the withdrawal limits is used. */
public abstract class DialogWithdrawalLimitOldBinding extends ViewDataBinding {
    public final AppCompatTextView firstPercentText;
    public final ProgressBar firstProgressBar;
    public final AppCompatTextView secondPercentText;
    public final ProgressBar secondProgressBar;
    /**
     * Written by setClickListener and read on each pass; assigning it directly skips the dirty bit
     * and the rebind.
     */
    public View.OnClickListener listener;

    protected DialogWithdrawalLimitOldBinding(Object bindingComponent, View root, AppCompatTextView firstPercentText, ProgressBar firstProgressBar, AppCompatTextView secondPercentText, ProgressBar secondProgressBar) {
        super(0, root, bindingComponent);
        this.firstPercentText = firstPercentText;
        this.firstProgressBar = firstProgressBar;
        this.secondPercentText = secondPercentText;
        this.secondProgressBar = secondProgressBar;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
