/*
 * Binds the deposit waiting list screen. Each rebind shows the loading bar while the view model's
 * loading flag is true and stops the pull-to-refresh spinner once the flag is false. It also
 * routes pull-to-refresh to the activity through a DispatchingCallback, attaches the page adapter
 * once, pushes the current items, and hands the view model to the list as its paging observable
 * only when the view model changes. One dirty bit covers every input, so each change reruns the
 * whole pass, and the title include gets the same variables and is rebound in that pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.main.dw.DepositWaitingListActivity;
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_deposit_waiting_list: the paged list of waiting deposits (pull to refresh reloads through
 * the activity), loading bar and title include.
 */
public final class ActivityDepositWaitingListBindingImpl extends ActivityDepositWaitingListBinding {
    /**
     * The root at slot 0 holds a cell_title include at slot 4; mapping five slots covers indices 0
     * to 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {4},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * Holds the view model last given to the list, so setObservable runs once for each new view
     * model rather than on every rebind.
     */
    private DepositWaitingListViewModel boundViewModel;

    public ActivityDepositWaitingListBindingImpl(View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDepositWaitingListBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the refresh layout, slot 2 the list, slot 3 the loading bar and slot 4 the
        // title include.
        super(null, root, (SwipeRefreshLayout) bindings[1], (PageRecyclerView) bindings[2], (LoadingBar) bindings[3], (CellTitleBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Linking the include to this binding routes its rebind requests through this one.
        if (bindings[4] != null) ((androidx.databinding.ViewDataBinding) bindings[4]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings never asks which input changed.
            mDirtyFlags = 1L;
        }
        if (titleCell != null) titleCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            this.activity = (DepositWaitingListActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            // A view model of any other type throws ClassCastException here.
            this.viewModel = (DepositWaitingListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (titleCell != null) titleCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 (loading) and slot 1 (items) both set the single bit, and returning true requests
        // the rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives during the pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        DepositWaitingListActivity view = this.activity;
        DepositWaitingListViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // The spinner is stopped only when the flag is known to be false, so with no view model
        // the refreshing state is left as it is. For example, when loading goes true and then
        // false, the second rebind hides the bar and ends the spinner.
        if (loading != null && !loading.get()) refreshLayout.setRefreshing(false);
        // A new callback that wraps the activity is set on every pass; with no activity the
        // refresh listener is cleared.
        refreshLayout.setOnRefreshListener(view != null ? new DispatchingCallback(view, 1) : null);
        // the rows: item_deposit_waiting (adapter kind 0), taps to the screen's onItemClick (txId_, verify_)
        if (view != null && recyclerView.getAdapter() == null) BindingAdapters.setPageListener(recyclerView, new ItemListAdapter(0, view, new ItemClickCallback(view, 0)));
        // Watching the items in slot 1 makes a change to the list trigger a rebind; with no view
        // model the slot is cleared and the list keeps the items it already has.
        androidx.databinding.ObservableList items = vm != null ? vm.getItems() : null;
        updateRegistration(1, items);
        // The cast requires the view model's list to be an FObservableArrayList; any other
        // ObservableList throws ClassCastException.
        if (items != null) ViewExtensionsKt.setItems(recyclerView, (com.callaria.app.base.FObservableArrayList) items);
        // This is an identity check: seeing the same view model again skips it, and a null view
        // model leaves the old one bound to the list.
        if (vm != null && vm != boundViewModel) {
            boundViewModel = vm;
            recyclerView.setObservable(vm);
        }
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the include's pending bindings within this pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
