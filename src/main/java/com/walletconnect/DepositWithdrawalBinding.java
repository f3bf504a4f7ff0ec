/*
 * Binds the deposit/withdrawal layout to a fragment and a view model. Setters and observable
 * callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views they touch. The fragment drives
 * the refresh listener and the header, and the view model drives the header and the loading bar.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment;
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class DepositWithdrawalBinding extends DepositWithdrawalBindingBase {
    /**
     * Layout index 1 includes item_dw_header, and its binding lands in slot 4 of the seven-slot
     * array that the constructor unpacks.
     */
    public static final IncludedLayoutSet INCLUDES = new IncludedLayoutSet(7);
    /**
     * Slot 5 holds appbar_ and slot 6 holds item_layout_, which the base constructor receives.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public DispatchingCallback mRefreshListener;
    // Bit flags marking which bindings must be re-evaluated.
    public long mDirtyFlags = -1L;

    static {
        String[] headerLayouts = {"item_dw_header"};
        INCLUDES.setIncludes(1, new int[]{4}, headerLayouts, new int[]{R.layout.item_dw_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar_, 5);
        VIEWS_WITH_IDS.put(R.id.item_layout_, 6);
    }

    public DepositWithdrawalBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DepositWithdrawalBinding(View view, Object[] bindings) {
        super(null, view, (ContentDataBindingBase) bindings[4], (LinearLayout) bindings[6], (LoadingBar) bindings[3],
                (SwipeRefreshLayout) bindings[2], (LinearLayout) bindings[1]);
        // Ties the included header back to this binding when slot 4 held one.
        ViewDataBinding2 header = this.headerBinding;
        if (header != null) {
            header.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        loadingBar.setTag(null);
        refreshLayout.setTag(null);
        bottomLayout.setTag(null);
        // Root is tagged with this binding, and invalidateAll then swaps the initial -1 flags for
        // bit 16 and requests the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 stores the fragment and sets bit 4, and id 3 goes through setViewModel (bit 8); any
        // other id returns false, so the caller knows the variable was not handled.
        if (2 == variableId) {
            fragment = (DepositWithdrawalFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setViewModel((DepositWithdrawalViewModel) variable);
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only field id 0 marks loading dirty, as bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(DepositWithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DepositWithdrawalFragment fragment = this.fragment;
        DepositWithdrawalViewModel viewModel = this.viewModel;
        long fragmentDirty = 0x14L & dirtyFlags;
        ObservableBoolean loading = null;
        DispatchingCallback refreshListener;
        // 0x14 is fragment bit 4 plus invalidate bit 16; with a dirty but null fragment the
        // listener stays null, and the refresh listener is removed below.
        if (fragmentDirty != 0L && fragment != null) {
            refreshListener = mRefreshListener;
            if (refreshListener == null) {
                refreshListener = new DispatchingCallback(8);
                mRefreshListener = refreshListener;
            }
            refreshListener.target = fragment;
        } else {
            refreshListener = null;
        }
        // 0x19 covers loading (1), view model (8) and invalidate (16). For example, a loading
        // change alone gives flags 1, which matches here but not 0x14 or 0x18, so only the loading
        // bar updates.
        long loadingDirty = 0x19L & dirtyFlags;
        boolean loadingValue = false;
        if (loadingDirty != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Re-points local field 0 at the current loading observable, or at null without a view
            // model, so its changes return through onFieldChange.
            updateRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            headerBinding.setViewModel(viewModel);
        }
        if (fragmentDirty != 0L) {
            headerBinding.setFragment(fragment);
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if (loadingDirty != 0L) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loadingValue);
        }
        // Runs on every pass, so the header applies whatever the setters above queued.
        headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings, so the next pass refreshes everything.
            mDirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 goes to the loading handler, and local field 1 sets bit 2 on field id 0;
        // any other local field reports no change.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeViewModelLoading(fieldId);
    }
}
