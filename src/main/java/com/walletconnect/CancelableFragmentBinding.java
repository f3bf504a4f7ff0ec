/*
 * Holds the views of fragment_order_history: a filter text, a layout that appears when a refresh
 * is needed, the swipe-refresh layout around the paged list, and a loading bar. It also holds the
 * fragment and view model variables that an implementation binds them to. Both variables start
 * null until they are set.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.ui.main.investment.OrderHistoryViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_order_history: the order history list with filter, new-trades bar, pull to refresh and loading bar. */
public abstract class CancelableFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView filterText;
    public final LinearLayout needRefreshLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final PageRecyclerView recyclerView;
    public final LoadingBar loadingBar;
    public OrderHistoryFragment fragment;
    public OrderHistoryViewModel viewModel;

    protected CancelableFragmentBinding(Object bindingComponent, View root, AppCompatTextView filterText, LinearLayout needRefreshLayout, SwipeRefreshLayout refreshLayout, PageRecyclerView recyclerView, LoadingBar loadingBar) {
        // A local field count of 2 reserves two slots for observable values. Each slot is tracked
        // separately and reported through onFieldChange with its own index.
        super(2, root, bindingComponent);
        this.filterText = filterText;
        this.needRefreshLayout = needRefreshLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
    }
}
