/*
 * Binds the list of deposits waiting for verification. Setting the fragment installs the list
 * adapter and sends pull to refresh and the filter button to it; setting the view model feeds the
 * rows, the loading bar and an empty text. Setters and observed changes mark bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears the bits under the lock and redoes
 * only the steps whose masks they hit. The loading flag and the item list are observed as fields 0
 * and 1.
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
import com.callaria.app.ui.main.investment.WaitingDwFragment;
import com.callaria.app.ui.main.investment.WaitingDwViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_waiting_dw: the list of deposits waiting for verification with filter, pull to refresh and loading bar. */
public final class FragmentWaitingDwBindingImpl extends FragmentWaitingDwBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public FragmentWaitingDwBindingImpl(View root) {
        this(root, mapBindings(root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWaitingDwBindingImpl(View root, Object[] bindings) {
        // Slots follow the layout's tag order, not the constructor's: the loading bar is slot 6,
        // pull to refresh 7, the list 8 and the status text 9. All ten slots come from tags, so
        // each tag is cleared here.
        super(null, root, (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (PageRecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (AppCompatTextView) bindings[9], (LoadingBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[9]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask below, so a full invalidation redoes every step.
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
            this.fragment = (WaitingDwFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (WaitingDwViewModel) variable;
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
        // Field 0 is the loading flag (bit 0x1) and field 1 the item list (bit 0x2); returning
        // true lets the framework schedule a rebind.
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
        WaitingDwFragment fragment = this.fragment;
        WaitingDwViewModel viewModel = this.viewModel;
        // Bits: 0x1 loading changed, 0x2 items changed, 0x4 fragment set, 0x8 view model set, 0x10
        // full invalidation.
        if ((flags & 0x14L) != 0 && fragment != null) {
            // rows: the deposit-waiting adapter; their verify and tx id clicks go to the fragment
            ViewExtensionsKt.bindAdapter(z, new ItemListAdapter(0, fragment.requireContext(), fragment::onVerifyItemClick));
            A.setOnRefreshListener(fragment::onRetry);
            x.setOnClickListener(fragment);
        }
        if ((flags & 0x18L) != 0) {
            ViewExtensionsKt.bindObservable(z, viewModel);
        }
        if ((flags & 0x19L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            C.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // Mask 0x1f takes every bit because the empty text also depends on the loading flag.
        // Example: a loading change alone gives 0x1, so the items are re-registered and the empty
        // text is recomputed, but setItems is skipped because 0x1 & 0x1e is 0.
        if ((flags & 0x1fL) != 0) {
            FObservableArrayList items = viewModel != null ? viewModel.getItems() : null;
            updateRegistration(1, items);
            if (items != null && (flags & 0x1eL) != 0) ViewExtensionsKt.setItems(z, items);
            // The empty text shows only for a non-null, empty list while nothing is loading; with
            // no view model the list is null and the text stays hidden.
            y.setVisibility(items != null && items.isEmpty() && (viewModel == null || !viewModel.getLoading().get()) ? View.VISIBLE : View.GONE);
        }
    }
}
