/*
 * Attaches clickListener to the permission-check dialog's confirm button: setClickListener stores
 * it, marks bit 0x1 and schedules a rebind, and executeBindings applies it.
 */
package com.walletconnect;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding implementation of dialog_permission_check. */
public final class DialogPermissionCheckBindingImpl extends DialogPermissionCheckBinding {
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPermissionCheckBindingImpl(View root) {
        // Two tagged views, the root and the confirm button, with no included layouts and no
        // id-only views.
        this(root, mapBindings(root, 2, null, null));
    }

    private DialogPermissionCheckBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the listener can be set only through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit reapplies the listener; a null listener clears it.
        if ((flags & 0x3L) != 0) {
            confirmButton.setOnClickListener(clickListener);
        }
    }
}
