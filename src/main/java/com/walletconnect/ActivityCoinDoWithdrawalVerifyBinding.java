/*
 * Declares the handles of the withdrawal verify layout and the screen and view-model variables,
 * which ActivityCoinDoWithdrawalVerifyBindingImpl sets and binds. The handles are a check button,
 * a loading bar and the included title binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVerifyActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVerifyViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_coin_do_withdrawal_verify (implemented by ActivityCoinDoWithdrawalVerifyBindingImpl).
 */
public abstract class ActivityCoinDoWithdrawalVerifyBinding extends ViewDataBinding {
    public final AppCompatTextView checkButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public CoinDoWithdrawalVerifyActivity activity;
    public CoinDoWithdrawalVerifyViewModel viewModel;

    public ActivityCoinDoWithdrawalVerifyBinding(Object bindingComponent, View root, AppCompatTextView checkButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // One observable slot, which the subclass uses for the view model's loading flag.
        super(1, root, bindingComponent);
        this.checkButton = checkButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
