/*
 * Declares the base-typed screen and view model of the withdrawal notice layout and its included
 * title binding, which a concrete subclass sets and binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;

/**
 * Binding of activity_coin_do_withdrawal_notice (implemented by ActivityCoinDoWithdrawalNoticeBindingImpl).
 */
public abstract class ActivityCoinDoWithdrawalNoticeBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public ActivityCoinDoWithdrawalNoticeBinding(Object bindingComponent, View root, CellTitleBinding titleCell) {
        // No observable slots are reserved, because this layout watches no observable field.
        super(0, root, bindingComponent);
        this.titleCell = titleCell;
    }
}
