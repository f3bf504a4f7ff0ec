/*
 * Declares the bank account certification screen's binding: six views and the title bar's nested
 * binding, all fixed at construction, plus variables for the screen and its view model.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.BankAccountCertifyActivity;
import com.callaria.app.ui.certification.BankAccountCertifyViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_bank_account_certify (implemented by BankAccountCertifyBinding; read by BankAccountCertifyActivity).
 */
public abstract class ActivityBankAccountCertifyBinding extends ViewDataBinding {
    public final AppCompatTextView bankView;
    public final AppCompatEditText accountEdit;
    public final AppCompatTextView confirmButton;
    /**
     * This is a nested binding for an included layout, not a view; the title bar's views are
     * reached through its own fields.
     */
    public final CellTitleBinding titleBinding;
    public final AppCompatEditText inputEdit;
    public final LoadingBar loadingBar;
    public final AppCompatTextView selectView;
    /**
     * Unlike data in the question row binding, these variables have no abstract setter here, and
     * both stay null until assigned.
     */
    public BankAccountCertifyActivity activity;
    public BankAccountCertifyViewModel viewModel;

    /**
     * The constructor is public, unlike the other bindings' protected ones, and its view arguments
     * must follow the field order above.
     */
    public ActivityBankAccountCertifyBinding(Object bindingComponent, View root, AppCompatTextView bankView, AppCompatEditText accountEdit, AppCompatTextView confirmButton, CellTitleBinding titleBinding, AppCompatEditText inputEdit, LoadingBar loadingBar, AppCompatTextView selectView) {
        super(8, root, bindingComponent);
        this.bankView = bankView;
        this.accountEdit = accountEdit;
        this.confirmButton = confirmButton;
        this.titleBinding = titleBinding;
        this.inputEdit = inputEdit;
        this.loadingBar = loadingBar;
        this.selectView = selectView;
    }
}
