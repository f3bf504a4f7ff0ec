/*
 * Binds no values for this dialog layout. The constructor maps its single tagged view, clears that
 * tag, registers the binding on the root and triggers a rebind that only resets the dirty flags.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of dialog_login_type_select: nothing is bound; the dialog finds its buttons by id. */
public final class DialogLoginTypeSelectBindingImpl extends DialogLoginTypeSelectBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll in the constructor sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public DialogLoginTypeSelectBindingImpl(View root) {
        this(root, mapBindings(root, 1, sIncludes, sViewsWithIds));
    }

    private DialogLoginTypeSelectBindingImpl(View root, Object[] bindings) {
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
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 are accepted and dropped; other ids return false.
        if (variableId == 2) {
            return true;
        }
        if (variableId == 3) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are swapped to zero under the same lock that invalidateAll uses.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
