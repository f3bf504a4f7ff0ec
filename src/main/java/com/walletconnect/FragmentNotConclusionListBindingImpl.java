/*
 * Keeps a mask with bits 1 loading, 2 fragment, 4 view model, 8 item list and 16 full rebind.
 * setVariable stores the fragment (id 2, in the adapter field) or the view model (id 3);
 * onFieldChange maps registered slot 0 to bit 1 and slot 1 to bit 8. executeBindings takes and
 * clears the mask under the lock. It then installs the adapter and listeners from the fragment,
 * attaches the view model, updates the loading bar and pushes the item list, each step gated by
 * its own mask.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.ui.main.investment.NotConclusionFragment;
import com.callaria.app.ui.main.investment.NotConclusionViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_not_conclusion_list: the open orders list (cancel goes to the fragment), pull to refresh, loading bar. */
public final class FragmentNotConclusionListBindingImpl extends InvestmentListBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No view is located by id; all six slots come from mapBindings with only the count.
        sViewsWithIds = null;
    }

    public FragmentNotConclusionListBindingImpl(View root) {
        // Slots, by the constructor's casts: 0 root, 1 text view, 2 list container, 3 loading bar,
        // 4 recycler, 5 refresh layout.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNotConclusionListBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (LoadingBar) bindings[3], (PageRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask of executeBindings, so a full pass runs each step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            // The fragment goes in the adapter field; executeBindings casts it back to
            // NotConclusionFragment.
            this.adapter = (NotConclusionFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (NotConclusionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotConclusionFragment fragment = (NotConclusionFragment) this.adapter;
        NotConclusionViewModel viewModel = this.viewModel;
        // 0x12 is the fragment bit or a full rebind; with no fragment set, this step is skipped
        // even on a full rebind.
        if ((flags & 0x12L) != 0 && fragment != null) {
            // rows: the not-conclusion adapter; its cancel buttons go to the fragment
            ViewExtensionsKt.bindAdapter(recyclerView, new ItemListAdapter(8, fragment.requireContext(), fragment::cancelOrder));
            refreshLayout.setOnRefreshListener(fragment::onRetry);
            listContainer.setOnClickListener(fragment);
        }
        if ((flags & 0x1cL) != 0) {
            ViewExtensionsKt.bindObservable(recyclerView, viewModel);
        }
        // 0x1d includes the item bit 8, so an item list change also re-reads the loading flag.
        if ((flags & 0x1dL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1e includes bit 2, so after a new fragment installs a fresh adapter earlier in the
        // same pass, the items are pushed into it again. Slot 1 is the item list source that
        // onFieldChange maps to bit 8.
        if ((flags & 0x1eL) != 0) {
            FObservableArrayList items = viewModel != null ? viewModel.getItems() : null;
            updateRegistration(1, items);
            if (items != null) ViewExtensionsKt.setItems(recyclerView, items);
        }
    }
}
