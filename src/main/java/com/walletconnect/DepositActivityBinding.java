/*
 * Abstract data binding for a deposit screen. It holds its text views, amount input, container,
 * included title cell binding and loading bar, plus the activity and view model variables that
 * subclasses bind.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity;
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class DepositActivityBinding extends ViewDataBinding {

    public KrwDoDepositViewModel viewModel;
    public KrwDoDepositActivity activity;
    public final AppCompatTextView balanceView;
    public final LinearLayout container;
    public final CellTitleBinding detailsBinding;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView feeView;
    public final AppCompatTextView label;
    public final LoadingBar loadingBar;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;


    /**
     * The argument order differs from the field order: the balance and fee views come before the
     * title and subtitle views. Callers must pass the views in exactly this order, or each field
     * gets the wrong view.
     */
    public DepositActivityBinding(Object _bindingComponent, View _root, AppCompatTextView balanceView, AppCompatTextView feeView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatEditText amountInput, LinearLayout linearLayout, AppCompatTextView appCompatTextView, CellTitleBinding detailsBinding, LoadingBar loadingBar) {
        super(3, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.balanceView = balanceView;
        this.feeView = feeView;
        this.amountInput = amountInput;
        this.container = linearLayout;
        this.label = appCompatTextView;
        this.detailsBinding = detailsBinding;
        this.loadingBar = loadingBar;
    }
}
