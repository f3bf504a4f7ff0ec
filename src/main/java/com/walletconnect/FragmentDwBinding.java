/*
 * Abstract binding for the deposit/withdrawal tab. It holds the included search header's binding,
 * the list container, the loading bar, the swipe-refresh layout and the bottom bar as final
 * fields. The fragment and view model fields are layout variables that stay null until they are
 * set.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.main.dw.DepositWithdrawalFragment;
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_dw: the deposit/withdrawal tab with its search header, coin list and loading bar. */
public abstract class FragmentDwBinding extends ViewDataBinding {
    /**
     * This is the included header layout's binding, so its own views are reached through it.
     */
    public final ContentDataBindingBase searchBar;
    public final LinearLayout listContainer;
    public final LoadingBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout bottomLayout;
    public DepositWithdrawalFragment fragment;
    public DepositWithdrawalViewModel viewModel;

    protected FragmentDwBinding(Object bindingComponent, View root, ContentDataBindingBase searchBar,
            LinearLayout listContainer, LoadingBar loadingBar, SwipeRefreshLayout refreshLayout, LinearLayout bottomLayout) {
        // The 2 is the number of observable local fields that the implementation may register
        // while binding.
        super(2, root, bindingComponent);
        this.searchBar = searchBar;
        this.listContainer = listContainer;
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
    }
}
