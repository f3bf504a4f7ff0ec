/*
 * Binds a job group row that has no data expressions. The constructor maps the four views, and the
 * bind cycle only returns the single dirty bit 0x1, set by invalidateAll, to zero. Nothing in this
 * class writes to the header text, the arrow or the child rows.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of item_job_parent: nothing is bound; the screen fills it. */
public final class ItemJobParentBindingImpl extends ItemJobParentBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemJobParentBindingImpl(View root) {
        // Five tagged views: the root, then u, v, w and x in constructor order.
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private ItemJobParentBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        if (variableId == 1) {
            // Id 1 is accepted and true is returned, but no value is kept, so setting it changes
            // nothing on screen.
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
            // Clearing the bits is the whole pass; it lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
