/*
 * Binds a coin's order list to its fragment and view model. Setters and field changes mark bits in
 * mDirtyFlags and request a rebind. executeBindings installs the adapter when the fragment or a
 * full invalidation is flagged, then, once a view model is set, refreshes the loading bar and the
 * rows on every pass.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import com.callaria.app.ui.order.TransactionListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of fragment_order_transaction_list (built by the app's mapper from the mapped views):
 * variable 2 the fragment (CoinDetailFragment: the rows' adapter, view type 1, with its cancel
 * listener), 3 its view model (the own open orders and the loading flag).
 */
public final class FragmentOrderTransactionListBindingImpl extends FragmentOrderTransactionListBinding {
    /**
     * Starts with all bits set, so the first pass runs every step even though the constructor does
     * not call invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderTransactionListBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout, LoadingBar loadingBar, PageRecyclerView recyclerView) {
        super(bindingComponent, root, frameLayout, loadingBar, recyclerView);
    }

    public CoinDetailFragment fragment;
    public TransactionListViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) fragment = (CoinDetailFragment) variable;
        else if (variableId == 3) viewModel = (TransactionListViewModel) variable;
        else return false;
        synchronized (this) {
            mDirtyFlags |= variableId == 2 ? 0x2L : 0x4L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Either observed field, the loading flag or the order list, sets the same bit 0x8, which
        // no mask tests; the rebind it triggers still reaches the steps that run regardless of
        // flags.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0 && fragment != null) {
            ViewExtensionsKt.bindAdapter(recyclerView, new ItemListAdapter(1, fragment.requireContext(), fragment.getOrderClickListener()));
        }
        // Without a view model nothing after the adapter runs. Example: a loading change alone
        // gives 0x8, so the adapter and bindObservable are skipped, but the bar and the rows are
        // re-applied.
        if (viewModel == null) return;
        if ((flags & 0x7L) != 0) ViewExtensionsKt.bindObservable(recyclerView, viewModel);
        ObservableBoolean loading = viewModel.getLoading();
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading.get() ? View.VISIBLE : View.GONE);
        updateRegistration(1, viewModel.getOrders());
        ViewExtensionsKt.setItems(recyclerView, viewModel.getOrders());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
