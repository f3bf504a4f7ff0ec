/*
 * Wires the order history list. Setting the fragment installs a record adapter and routes pull to
 * refresh and two clicks to it, while setting the view model feeds the list and drives the loading
 * bar from its loading flag. Each setter or observed change marks a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then reads and clears the bits under the lock and redoes only the
 * steps whose masks they hit. The loading flag and the item list are registered as observed fields
 * 0 and 1, so their later changes come back through onFieldChange.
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
import com.callaria.app.ui.main.investment.OrderHistoryViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_order_history: order rows (RecordAdapter type 3), filter and refresh go to the fragment. */
public final class FragmentOrderHistoryBindingImpl extends CancelableFragmentBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public FragmentOrderHistoryBindingImpl(View root) {
        // With no id map, all six views are found through binding tags, and the constructor clears
        // those tags once they are mapped.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOrderHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (SwipeRefreshLayout) bindings[3], (PageRecyclerView) bindings[4], (LoadingBar) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full invalidation redoes
            // every step.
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
            this.fragment = (OrderHistoryFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (OrderHistoryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the registered loading flag (bit 0x1) and field 1 the item list (bit 0x2);
        // returning true makes the framework schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        OrderHistoryFragment fragment = this.fragment;
        OrderHistoryViewModel viewModel = this.viewModel;
        // Bits: 0x1 loading changed, 0x2 items changed, 0x4 fragment set, 0x8 view model set, 0x10
        // full invalidation. Setting only the fragment gives 0x4: this block and the item block
        // (mask 0x1e) run, but the loading block (mask 0x19) does not.
        if ((flags & 0x14L) != 0 && fragment != null) {
            ViewExtensionsKt.bindAdapter(recyclerView, new RecordAdapter(fragment.requireContext(), 3));
            refreshLayout.setOnRefreshListener(fragment::onRetry);
            filterText.setOnClickListener(fragment);
            needRefreshLayout.setOnClickListener(fragment);
        }
        if ((flags & 0x18L) != 0) {
            ViewExtensionsKt.bindObservable(recyclerView, viewModel);
        }
        if ((flags & 0x19L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // Mask 0x1e includes the fragment bit, and the adapter is installed earlier in the same
        // pass, so a newly installed adapter receives the current items.
        if ((flags & 0x1eL) != 0) {
            FObservableArrayList items = viewModel != null ? viewModel.getItems() : null;
            updateRegistration(1, items);
            if (items != null) ViewExtensionsKt.setItems(recyclerView, items);
        }
    }
}
