package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of fragment_order_transaction_list (built by the app's mapper from the mapped views);
 * nothing is bound from data.
 */
public final class e81 extends FragmentOrderTransactionListBinding {
    public long mDirtyFlags = -1L;

    public e81(Object bindingComponent, View root, FrameLayout frameLayout, LoadingBar loadingBar, PageRecyclerView recyclerView) {
        super(bindingComponent, root, frameLayout, loadingBar, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == 2 || variableId == 3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
