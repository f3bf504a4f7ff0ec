/*
 * Prepares an exchange-group header without binding data. It maps the root and two texts, hands
 * the texts to the base as u and v, clears their tags and schedules one pass. That pass only
 * resets the dirty flag; the screen fills the texts itself.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of item_vasp_parent: nothing is bound; the screen sets the texts. */
public final class ItemVaspParentBindingImpl extends ItemVaspParentBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemVaspParentBindingImpl(View root) {
        // Three views are mapped: the root and the two texts at indexes 1 and 2.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVaspParentBindingImpl(View root, Object[] bindings) {
        // bindings[1] becomes u and bindings[2] becomes v.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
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
        // The layout declares no variables, so every id is refused.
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
            // Zeroing the flags is the whole pass, since nothing here is bound.
            mDirtyFlags = 0;
        }
    }
}
