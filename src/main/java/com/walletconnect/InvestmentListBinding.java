/*
 * Abstract binding base holding a list layout's title text, container, loading bar, paging
 * recycler view and swipe-refresh layout, all passed in once through the constructor.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.main.investment.InvestmentAdapter;
import com.callaria.app.ui.main.investment.NotConclusionViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public abstract class InvestmentListBinding extends ViewDataBinding2 {

    public final AppCompatTextView titleText;
    public final LinearLayout listContainer;
    public final LoadingBar loadingBar;
    public final PageRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The view model and adapter are not set by this class and stay null until assigned elsewhere.
     */
    public NotConclusionViewModel viewModel;
    public InvestmentAdapter adapter;

    /**
     * Arguments are stored unchanged, and the final fields cannot be replaced later.
     */
    public InvestmentListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, LinearLayout listContainer, LoadingBar loadingBar, PageRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(4, _root, _bindingComponent);
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
