/*
 * Prepares the note that deposits are waiting for verification, with no bound data. The
 * constructor maps and untags the root, then asks for one pass, which only clears the dirty flag.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of item_popup_deposit_waiting: nothing is bound. */
public final class ItemPopupDepositWaitingBindingImpl extends ItemPopupDepositWaitingBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings is true before any pass; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemPopupDepositWaitingBindingImpl(View root) {
        // A count of 1 maps only the root view, held in bindings[0].
        this(root, mapBindings(root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPopupDepositWaitingBindingImpl(View root, Object[] bindings) {
        super(null, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists for this layout, so every id is refused with false.
        return false;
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
            // Clearing under the lock is the full pass; hasPendingBindings returns false
            // afterward.
            mDirtyFlags = 0;
        }
    }
}
