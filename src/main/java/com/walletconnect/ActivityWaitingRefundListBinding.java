/*
 * Declares the views of the refund-waiting list layout (the included title binding, loading bar,
 * paged list and refresh layout) together with the activity and view model variables. The
 * implementing subclass sets the views through this constructor and fills the variables later.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_waiting_refund_list (implemented by RefundListBinding).
 */
public abstract class ActivityWaitingRefundListBinding extends ViewDataBinding {
    public final CellTitleBinding buttonBar;
    public final LoadingBar loadingBar;
    public final PageRecyclerView pageRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Public and not set by this constructor, so it stays null until assigned.
     */
    public WaitingRefundListActivity activity;
    public WaitingRefundListViewModel viewModel;

    public ActivityWaitingRefundListBinding(Object bindingComponent, View root, CellTitleBinding buttonBar, LoadingBar loadingBar, PageRecyclerView pageRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(4, root, bindingComponent);
        this.buttonBar = buttonBar;
        this.loadingBar = loadingBar;
        this.pageRecyclerView = pageRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
