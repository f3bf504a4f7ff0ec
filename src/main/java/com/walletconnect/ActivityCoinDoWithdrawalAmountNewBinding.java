/*
 * Declares the base-typed screen and view model of the new withdrawal-amount layout and its
 * included title binding, which a concrete subclass fills and binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;

/**
 * Binding of activity_coin_do_withdrawal_amount_new (implemented by ActivityCoinDoWithdrawalAmountNewBindingImpl).
 */
public abstract class ActivityCoinDoWithdrawalAmountNewBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public ActivityCoinDoWithdrawalAmountNewBinding(Object bindingComponent, View root, CellTitleBinding titleCell) {
        // With zero observable slots, no observable field is watched here.
        super(0, root, bindingComponent);
        this.titleCell = titleCell;
    }
}
