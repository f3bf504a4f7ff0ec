/*
 * Binds item_conclusion's six texts to the Order in mItem. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and both call requestRebind. executeBindings then snapshots and clears
 * the bits under the lock and fills market, type, price, amount, fee and date from the Order,
 * coloring the type text by isBuy. A null Order sets the five adapter-bound texts to null and does
 * not touch the type text.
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
import com.callaria.app.data.model.Order;

/** Binding of item_conclusion: shows the row's Order. */
public final class ItemConclusionBindingImpl extends ConclusionItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;

    static {
        sViewsWithIds = null;
    }

    public ItemConclusionBindingImpl(View root) {
        // Uses 7 slots: 0 is the root, and 1 to 6 are the bound texts kept in mboundView1 through
        // mboundView6.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ItemConclusionBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every text even if setItem is never called.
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
        // Id 1 is the item variable. Any other id returns false, so the caller learns this layout
        // does not declare it.
        if (variableId == 1) {
            setItem((Order) variable);
            return true;
        }
        return false;
    }

    public void setItem(Order mItem) {
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed, before the rebind is scheduled.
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
            // The copy and clear happen inside the lock, so a setItem that races this pass either
            // lands in the snapshot or leaves its bit set for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all six views in a pass come from the same Order.
        Order d = this.mItem;
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, d != null ? d.getMarket() : null);
            TextViewBindingAdapter.setText(mboundView3, d != null ? d.onPrice() : null);
            TextViewBindingAdapter.setText(mboundView4, d != null ? d.onAmount() : null);
            TextViewBindingAdapter.setText(mboundView5, d != null ? d.onFee() : null);
            TextViewBindingAdapter.setText(mboundView6, d != null ? d.getDate() : null);
            // The type text and its color are written only for a non-null Order, so a null Order
            // keeps the previous text and color.
            if (d != null) {
                mboundView2.setText(d.getType());
                // isBuy picks red_500 and anything else picks blue_500, with the color resolved
                // through the root view's context.
                mboundView2.setTextColor(ContextCompat.getColor(mRoot.getContext(), d.isBuy() ? R.color.red_500 : R.color.blue_500));
            }
        }
    }
}
