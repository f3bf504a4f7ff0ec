/*
 * Exposes three views of the layout through the DialogVaspBinding fields and binds no data to
 * them. Slot 1 becomes infoView, slot 2 vaspGrid and slot 3 tabLayout, so the argument order
 * differs from the slot order. setVariable accepts id 2 and drops its value, and executeBindings
 * only clears the one dirty bit.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of dialog_vasp: nothing is bound; the screen fills the list. */
public final class DialogVaspBindingImpl extends DialogVaspBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public DialogVaspBindingImpl(View root) {
        // Four slots: the root and the three exposed views.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private DialogVaspBindingImpl(View root, Object[] bindings) {
        // A layout whose slot holds a view of another type fails here with ClassCastException.
        super(null, root, (GridLayout) bindings[2], (TabLayout) bindings[3], (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        if (variableId == 2) {
            // The value is neither stored nor marks the binding dirty; other ids return false.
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
        synchronized (this) {
            flags = mDirtyFlags;
            // Clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
