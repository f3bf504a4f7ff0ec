/*
 * Holds the views of one bound layout: three text views plus a footer, two linear containers, a
 * loading bar, a paged recycler view and a swipe-refresh layout. The view fields are final and set
 * once by the constructor. adapter and viewModel stay null until a subclass or caller assigns
 * them. The 4 given to the base is passed through unchanged.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.main.investment.InvestmentViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public abstract class InvestmentViewBinding extends ViewDataBinding2 {
    public final LinearLayout firstContainer;
    public final AppCompatTextView footerView;
    /**
     * Typed as HomeFragment; nothing in this class assigns it.
     */
    public HomeFragment adapter;
    public final AppCompatTextView descriptionView;
    public final LinearLayout secondContainer;
    public final LoadingBar loadingBar;
    public final PageRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public InvestmentViewModel viewModel;

    public InvestmentViewBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatTextView valueView, LinearLayout firstContainer, LinearLayout secondContainer, LoadingBar loadingBar, PageRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView footerView) {
        super(4, root, bindingComponent);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
    }
}
