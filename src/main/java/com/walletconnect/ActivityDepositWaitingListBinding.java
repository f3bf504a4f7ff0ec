/*
 * Declares what the deposit waiting list binding works on: the swipe refresh layout around the
 * paged list, the loading bar and the title include, plus the activity and view model that the
 * layout reads. The views are fixed at construction, while the two variables are plain fields that
 * the implementation replaces and rebinds from.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.ui.main.dw.DepositWaitingListActivity;
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_deposit_waiting_list (implemented by ActivityDepositWaitingListBindingImpl).
 */
public abstract class ActivityDepositWaitingListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final PageRecyclerView recyclerView;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public DepositWaitingListActivity activity;
    public DepositWaitingListViewModel viewModel;

    public ActivityDepositWaitingListBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout, PageRecyclerView recyclerView, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // Two observable slots: the implementation registers the loading flag in slot 0 and the
        // item list in slot 1.
        super(2, root, bindingComponent);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
