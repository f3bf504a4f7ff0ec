/*
 * Abstract data binding for a withdrawal form. It holds final references, all handed in by the
 * constructor, to the amount, address, memo and note edit fields, the fee and limit texts, two
 * buttons, a toggle group, a loading bar and a nested CellTitleBinding. viewModel and activity are
 * not set by the constructor and stay null until assigned.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.main.dw.CoinDoWithdrawalVaspActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class CoinDoWithdrawalVaspBinding extends ViewDataBinding {

    public final AppCompatEditText addressEdit;

    public final AppCompatEditText amountEdit;

    public final MaterialButton cancelButton;

    public final AppCompatTextView feeText;

    public final AppCompatTextView limitText;

    public final AppCompatEditText memoEdit;

    public final AppCompatEditText noteEdit;

    public final LoadingBar progressBar;

    public final MaterialButton submitButton;

    public final CellTitleBinding withdrawalIcon;

    public final MaterialButtonToggleGroup typeToggleGroup;

    public CoinWithdrawalViewModel viewModel;

    public CoinDoWithdrawalVaspActivity activity;

    /**
     * Parameters are positional, in an order unlike the field declarations, and several share a
     * type, such as the four AppCompatEditText fields. Swapping two of them at a call site still
     * compiles but binds the wrong view to each name.
     */
    public CoinDoWithdrawalVaspBinding(
            Object dataBindingComponent,
            View rootView,
            MaterialButtonToggleGroup typeToggleGroup,
            AppCompatEditText amountEdit,
            AppCompatEditText addressEdit,
            AppCompatTextView feeText,
            MaterialButton submitButton,
            AppCompatEditText memoEdit,
            CellTitleBinding withdrawalIcon,
            AppCompatTextView limitText,
            MaterialButton cancelButton,
            LoadingBar progressBar,
            AppCompatEditText noteEdit) {

        // The number 10, the root view and the component are passed to the superclass constructor
        // in this order.
        super(10, rootView, dataBindingComponent);

        this.typeToggleGroup = typeToggleGroup;
        this.amountEdit = amountEdit;
        this.addressEdit = addressEdit;
        this.feeText = feeText;
        this.submitButton = submitButton;
        this.memoEdit = memoEdit;
        this.withdrawalIcon = withdrawalIcon;
        this.limitText = limitText;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.noteEdit = noteEdit;
    }
}
