package com.walletconnect;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Binding of item_vasp_child (built by the app's mapper from the mapped views): nothing is bound;
 * the screen sets the text, tag and check.
 */
public final class ItemVaspChildBindingImpl extends ItemVaspChildBinding {
    public long mDirtyFlags = -1L;

    public ItemVaspChildBindingImpl(Object bindingComponent, View root, CheckedTextView u) {
        super(bindingComponent, root, u);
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
