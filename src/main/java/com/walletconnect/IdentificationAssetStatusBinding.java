/*
 * Binds the asset status layout. It wires a view model's loading flag to the loading bar, hands
 * the view model and adapter fragment to the included header binding, and installs a refresh
 * listener on the swipe layout. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then pushes only the
 * affected values into the views.
 */
package com.walletconnect;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.ui.main.investment.AssetStatusViewModel;
import com.callaria.app.ui.main.investment.InvestmentFragment;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationAssetStatusBinding extends AssetStatusBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public DispatchingCallback refreshListener;
    /**
     * Bits: 0x1 loading observable changed, 0x2 header binding changed, 0x4 adapter set, 0x8 view
     * model set, 0x10 full invalidation.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Slot 2, the LinearLayout, hosts an included item_asset_header layout whose binding lands
        // in slot 4.
        includedLayouts.setIncludes(2, new int[]{4}, new String[]{"item_asset_header"}, new int[]{R.layout.item_asset_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.empty_, 5);
        sparseIntArray.put(R.id.item_layout_, 6);
    }

    public IdentificationAssetStatusBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 7, sIncludes, sViewsWithIds));
    }

    private IdentificationAssetStatusBinding(View root, Object[] bindings) {
        // Slot order: 0 container, 1 refresh layout, 2 header host, 3 loading bar, 4 header
        // binding, 5 empty text, 6 item layout.
        super(null, root, (FrameLayout) bindings[0], (AppCompatTextView) bindings[5], (ViewDataBinding4) bindings[4], (LinearLayout) bindings[6], (LoadingBar) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        androidx.databinding.ViewDataBinding header = this.headerView;
        if (header != null) {
            // Lets the header report its changes back to this binding.
            header.mContainingBinding = this;
        }
        ((LinearLayout) bindings[2]).setTag(null);
        this.loadingBar.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with only the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData with the same lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.assetAdapter = (InvestmentFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Any variable id other than 2 or 3 is not handled here, and false tells the caller
            // so.
            if (3 != variableId) {
                return false;
            }
            setViewModel((AssetStatusViewModel) variable);
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final void setViewModel(AssetStatusViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DispatchingCallback onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener = null;
        InvestmentFragment assetAdapter = this.assetAdapter;
        AssetStatusViewModel viewModel = this.viewModel;
        ObservableBoolean observableBoolean1 = null;
        // The listener is created once and reused, with only its target swapped. When the adapter
        // is null the listener stays null, so the refresh layout receives null below.
        if ((j & 0x14L) != 0L && assetAdapter != null) {
            DispatchingCallback onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2 = this.refreshListener;
            if (onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2 == null) {
                onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2 = new DispatchingCallback(6);
                this.refreshListener = onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2;
            }
            onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2.target = assetAdapter;
            onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener = onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener2;
        }
        boolean z = false;
        // 25 is 0x19: loading change, new view model or full invalidation. Registering field 0
        // routes later flag changes to onFieldChange. Example: setViewModel alone leaves j = 8, so
        // this block and the header view model update run, but the mask 20 block does not.
        if ((j & 25) != 0) {
            if (viewModel != null) {
                observableBoolean1 = viewModel.getLoading();
            }
            updateRegistration(0, observableBoolean1);
            if (observableBoolean1 != null) {
                z = observableBoolean1.get();
            }
        }
        if ((j & 24) != 0) {
            this.headerView.setViewModel(viewModel);
        }
        if ((j & 20) != 0) {
            this.headerView.setAssetAdapter(assetAdapter);
            this.refreshLayout.setOnRefreshListener(onRefreshListenerAndroidxSwipeRefreshLayoutSOnRefreshListener);
        }
        if ((j & 25) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, z);
        }
        // Runs the header's pending work immediately so both layouts update in the same pass.
        this.headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included header has work.
        return this.headerView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is covered by every mask tested in
            // executeBindings.
            this.dirtyFlags = 0x10L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object variable) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) variable;
                return onChangeViewModelLoading(index);
            case 1:
                ViewDataBinding4 headerBinding = (ViewDataBinding4) variable;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
