/*
 * Binds the refund-waiting list layout to its activity and view model. Setting either variable, or
 * a change in a watched observable, only sets dirty bit 1 and requests a rebind. executeBindings
 * then redoes every step whatever changed: it re-registers the loading flag and item list, creates
 * the list adapter once, pushes the items and toggles the loading bar. Last, it feeds both
 * variables into the included title and executes that title's bindings in the same pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListViewModel;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_waiting_refund_etc_list: the list,
 * empty text, loading bar and title include.
 */
public final class ActivityWaitingRefundEtcListBindingImpl extends ActivityWaitingRefundEtcListBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(901);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    /**
     * Any nonzero value means a rebind is pending; after the start value, only bit 1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public ActivityWaitingRefundEtcListBindingImpl(View root) {
        this(root, mapBindings(root, 901, sIncludes, sViewsWithIds));
    }

    private ActivityWaitingRefundEtcListBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 4 are the list, empty text, refresh layout and loading bar. The tags cleared
        // below were only needed by mapBindings to find these views.
        super(null, root, (CellTitleBinding) bindings[5], (PageRecyclerView) bindings[1], (AppCompatTextView) bindings[2], (SwipeRefreshLayout) bindings[3], (LoadingBar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Linking the include to this binding routes the include's rebind requests through this
        // outer binding.
        if (bindings[5] != null) ((androidx.databinding.ViewDataBinding) bindings[5]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Ids 2 and 3 are the activity and the view model; any other id returns false and changes
        // nothing.
        if (variableId == 2) {
            this.activity = (WaitingRefundEtcListActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BaseViewModel) variable;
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the variables are read, so a change arriving during this pass
        // sets the bit again and schedules another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        WaitingRefundEtcListActivity view = this.activity;
        BaseViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Re-registering on each pass moves the listener to the current view model's flag, or
        // drops it when the view model is null.
        updateRegistration(0, loading);
        FObservableArrayList items = vm instanceof WaitingRefundEtcListViewModel ? ((WaitingRefundEtcListViewModel) vm).getItems() : null;
        updateRegistration(1, items);
        // The adapter is created only while the list has none, so later rebinds keep the same
        // adapter and just replace its items.
        if (view != null && recyclerView.getAdapter() == null) ViewExtensionsKt.bindAdapter(recyclerView, new ItemListAdapter(5, view.getContext(), new ViewClickDispatcher(view, 19)));
        if (items != null) ViewExtensionsKt.setItems(recyclerView, items);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the include's bindings now, so the title reflects the new variables in this same
        // pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
