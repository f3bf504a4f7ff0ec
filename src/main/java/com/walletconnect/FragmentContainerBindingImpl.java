package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of fragment_container (built by the app's mapper from the mapped views): the frame a
 * child fragment is put into; nothing is bound from data.
 */
public final class FragmentContainerBindingImpl extends ContentFrameBinding {
    public long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, frame);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
