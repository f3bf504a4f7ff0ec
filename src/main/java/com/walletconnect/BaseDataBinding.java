/*
 * Abstract data-binding base that holds a screen's amount, fee, address and confirm text views, an
 * included title binding and a loading bar. These are fixed at construction, while the view model,
 * activity and withdrawal address fields stay open for assignment after the binding is built.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class BaseDataBinding extends ViewDataBinding {
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;

    /**
     * Mutable binding variables: unlike the view references they are not final and start null
     * until assigned.
     */
    public CoinDoWithdrawalCheckViewModel viewModel;

    public CoinDoWithdrawalCheckActivity checkActivity;

    public final AppCompatTextView addressText;
    public final AppCompatTextView confirmText;

    public WithdrawalAddress withdrawalAddress;

    /**
     * Argument order matters: textView becomes amountText, textView2 feeText, text addressText and
     * textView3 confirmText.
     */
    public BaseDataBinding(Object obj, View view, AppCompatTextView textView, AppCompatTextView textView2,
                              CellTitleBinding cellTitleBinding, LoadingBar loadingBar, AppCompatTextView text, AppCompatTextView textView3) {
        super(6, view, obj);
        this.amountText = textView;
        this.feeText = textView2;
        this.cellTitle = cellTitleBinding;
        this.loadingBar = loadingBar;
        this.addressText = text;
        this.confirmText = textView3;
    }
}
