/*
 * Declares the view references of the refund-waiting list layout and the two binding variables
 * that its implementing subclass reads on each rebind. The subclass passes the inflated views in
 * through the constructor, while activity and viewModel are filled later through setVariable.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_waiting_refund_etc_list (implemented by ActivityWaitingRefundEtcListBindingImpl).
 */
public abstract class ActivityWaitingRefundEtcListBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final PageRecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final LoadingBar loadingBar;
    /**
     * Null until setVariable receives id 2; once set, it supplies the context and click target of
     * the list adapter.
     */
    public WaitingRefundEtcListActivity activity;
    /**
     * Set through id 3; its loading flag drives loadingBar.
     */
    public BaseViewModel viewModel;

    public ActivityWaitingRefundEtcListBinding(Object bindingComponent, View root, CellTitleBinding titleCell, PageRecyclerView recyclerView, AppCompatTextView emptyText, SwipeRefreshLayout refreshLayout, LoadingBar loadingBar) {
        super(2, root, bindingComponent);
        this.titleCell = titleCell;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.loadingBar = loadingBar;
    }
}
