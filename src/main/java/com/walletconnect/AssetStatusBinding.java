/*
 * Abstract data binding for an asset status screen. It holds a swipe refresh layout, a list
 * container, a loading bar, an empty-state text and a nested header binding, and the constructor
 * fixes all of them. assetAdapter and viewModel are public and non-final, and the constructor does
 * not set them, so both stay null until code assigns them.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.main.investment.AssetStatusViewModel;
import com.callaria.app.ui.main.investment.InvestmentFragment;
import com.callaria.app.ui.view.LoadingBar;

public abstract class AssetStatusBinding extends ViewDataBinding2 {

    public final FrameLayout container;

    public final AppCompatTextView emptyText;

    public final ViewDataBinding4 headerView;

    public final LinearLayout listContainer;

    public final LoadingBar loadingBar;

    public final SwipeRefreshLayout refreshLayout;

    public InvestmentFragment assetAdapter;

    public AssetStatusViewModel viewModel;

    public AssetStatusBinding(
            Object dataBindingComponent,
            View rootView,
            FrameLayout container,
            AppCompatTextView emptyText,
            ViewDataBinding4 headerView,
            LinearLayout listContainer,
            LoadingBar loadingBar,
            SwipeRefreshLayout refreshLayout) {

        // The number 2, the root view and the binding component go to ViewDataBinding2's
        // constructor in this order.
        super(2, rootView, dataBindingComponent);

        this.container = container;
        this.emptyText = emptyText;
        this.headerView = headerView;
        this.listContainer = listContainer;
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
    }
}
