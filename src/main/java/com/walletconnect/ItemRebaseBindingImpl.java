/*
 * Fills an item_rebase row from a Rebase: date, amount and rate. The rate is colored by the sign
 * that isPlus returns. setItem and invalidateAll set dirty bits 0x1 and 0x2. executeBindings
 * clears them under the lock and redraws when either was set.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.Rebase;

/** Binding of item_rebase: shows the row's Rebase. */
public final class ItemRebaseBindingImpl extends BindingItem {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the Rebase changed and bit 0x2 means a full rebind. The initial -1 keeps the
     * binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;

    static {
        sViewsWithIds = null;
    }

    public ItemRebaseBindingImpl(View root) {
        // Four views are mapped: the root at 0 and the three texts at 1 to 3.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRebaseBindingImpl(View root, Object[] bindings) {
        // The base class gets no views here; all three texts are kept locally.
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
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
            mDirtyFlags = 0x2L;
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
            // Id 1 is the Rebase; passing another type for it throws a ClassCastException.
            setItem((Rebase) variable);
            return true;
        }
        return false;
    }

    public void setItem(Rebase mItem) {
        this.mItem = mItem;
        synchronized (this) {
            // Marks only the item bit; the 0x3 mask in executeBindings picks it up together with
            // invalidateAll's bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced before the rebind is requested.
        notifyPropertyChanged(1);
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
        Rebase d = this.mItem;
        // Either bit set makes (flags & 0x3) non-zero, so every text is refreshed on any change.
        if ((flags & 0x3L) != 0) {
            // A null Rebase sets all three texts to null, which empties them.
            TextViewBindingAdapter.setText(mboundView1, d != null ? d.getDate() : null);
            TextViewBindingAdapter.setText(mboundView2, d != null ? d.getAmount() : null);
            TextViewBindingAdapter.setText(mboundView3, d != null ? d.getRate() : null);
            // The color is set only when a Rebase exists, so with null the rate text keeps
            // whatever color it had.
            if (d != null) {
                // A positive isPlus gives red_500, a negative one blue_500, and zero black_700.
                // For example, isPlus() = 2 gives red and -1 gives blue.
                mboundView3.setTextColor(ContextCompat.getColor(mRoot.getContext(), d.isPlus() > 0 ? R.color.red_500 : d.isPlus() < 0 ? R.color.blue_500 : R.color.black_700));
            }
        }
    }
}
