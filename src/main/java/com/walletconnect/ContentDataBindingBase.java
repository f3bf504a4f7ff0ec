package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.main.dw.DepositWithdrawalFragment;
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel;

/** Binding of item_dw_header: the balance summary, coin search and the held-only and sort checks of the deposit/withdrawal tab. */
public abstract class ContentDataBindingBase extends ViewDataBinding2 {
    public final AppCompatImageView clearButton;
    public final AppCompatCheckBox filterCheck;
    public final AppCompatEditText searchInput;
    public final AppCompatCheckBox sortCheck;
    public final AppCompatImageView infoButton;
    // The same views under the names item_dw_header's implementation uses: the held-only check,
    // the search input and the info button.
    public final AppCompatCheckBox checkBox;
    public final AppCompatEditText searchEdit;
    public final AppCompatImageView searchButton;
    public DepositWithdrawalFragment fragment;
    public DepositWithdrawalViewModel viewModel;

    protected ContentDataBindingBase(Object bindingComponent, View root, AppCompatImageView clearButton,
            AppCompatCheckBox filterCheck, AppCompatEditText searchInput, AppCompatCheckBox sortCheck,
            AppCompatImageView infoButton) {
        super(5, root, bindingComponent);
        this.clearButton = clearButton;
        this.filterCheck = filterCheck;
        this.searchInput = searchInput;
        this.sortCheck = sortCheck;
        this.infoButton = infoButton;
        this.checkBox = filterCheck;
        this.searchEdit = searchInput;
        this.searchButton = infoButton;
    }

    public abstract void setFragment(DepositWithdrawalFragment fragment);

    public abstract void setViewModel(DepositWithdrawalViewModel viewModel);
}
