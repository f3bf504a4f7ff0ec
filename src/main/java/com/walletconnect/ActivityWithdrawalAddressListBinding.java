/*
 * Declares the views of the withdrawal-address list layout (back button, content frame, included
 * title binding, loading bar and paged list) plus the activity and view model variables. The
 * variables stay null until assigned because the constructor only stores the views.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity;
import com.callaria.app.ui.main.dw.WithdrawalAddressListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_withdrawal_address_list (implemented by WithdrawalAddressListBinding).
 */
public abstract class ActivityWithdrawalAddressListBinding extends ViewDataBinding {
    public final AppCompatTextView backButton;
    public final FrameLayout contentLayout;
    /**
     * The included title as its own binding, not a plain view.
     */
    public final CellTitleBinding includedBinding;
    public final LoadingBar loadingBar;
    public final PageRecyclerView addressList;
    public WithdrawalAddressListActivity activity;
    public WithdrawalAddressListViewModel viewModel;

    public ActivityWithdrawalAddressListBinding(Object bindingComponent, View root, AppCompatTextView backButton, FrameLayout contentLayout, CellTitleBinding includedBinding, LoadingBar loadingBar, PageRecyclerView addressList) {
        super(3, root, bindingComponent);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.includedBinding = includedBinding;
        this.loadingBar = loadingBar;
        this.addressList = addressList;
    }
}
