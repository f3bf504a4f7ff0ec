/*
 * Abstract binding base for a paged list fragment. It holds the loading bar, the paged recycler
 * view and the pull-to-refresh layout passed in by a subclass constructor, along with the fragment
 * and view model variables.
 */
package com.walletconnect;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.main.investment.ReBaseListFragment;
import com.callaria.app.ui.main.investment.RebaseListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public abstract class ListFragmentBinding extends BaseBinding {
    public RebaseListViewModel viewModel;
    public ReBaseListFragment fragment;
    public final LoadingBar loadingBar;
    public final PageRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The same pull-to-refresh layout, under the name the implementation uses. */
    public final SwipeRefreshLayout refreshLayout;
    /** The view model variable as the implementation keeps it. */
    public RebaseListViewModel listAdapter;

    public ListFragmentBinding(Object object, View view, LoadingBar loadingBar, PageRecyclerView pageRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(5, view, object);
        this.loadingBar = loadingBar;
        this.recyclerView = pageRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Both final fields refer to the same layout, so either name reaches it.
        this.refreshLayout = this.swipeRefreshLayout;
    }
}
