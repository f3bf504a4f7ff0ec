/*
 * Holds the views of activity_vbank_step2 and the two variables the implementing binding reads
 * when it binds. The constructor stores each view once, so the view fields never change for the
 * binding's life.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.VbankStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_step2 (implemented by VbankStep2Binding2; read by VbankStep2Activity).
 */
public abstract class VbankStep2Binding extends ViewDataBinding {
    public final AppCompatTextView bankView;
    public final AppCompatTextView bankCodeView;
    public final AppCompatTextView myBankView;
    public final CellTitleBinding cellTitle;
    public final AppCompatTextView holderNameView;
    public final AppCompatEditText numberInput;
    public final LoadingBar loadingBar;
    /**
     * Not set by the constructor, so both variables are null until assigned.
     */
    public VbankStep2Activity activity;
    public BankNumberViewModel viewModel;

    public VbankStep2Binding(Object bindingComponent, View root, AppCompatTextView bankView, AppCompatTextView bankCodeView, AppCompatTextView myBankView, CellTitleBinding cellTitle, AppCompatTextView holderNameView, AppCompatEditText numberInput, LoadingBar loadingBar) {
        // 7 is the count of observable local fields handed to ViewDataBinding; the implementing
        // binding's field indices must stay below it.
        super(7, root, bindingComponent);
        this.bankView = bankView;
        this.bankCodeView = bankCodeView;
        this.myBankView = myBankView;
        this.cellTitle = cellTitle;
        this.holderNameView = holderNameView;
        this.numberInput = numberInput;
        this.loadingBar = loadingBar;
    }
}
