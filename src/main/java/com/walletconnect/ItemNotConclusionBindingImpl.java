/*
 * Writes an open order into its row. setData stores the Order and marks bit 0x1, and invalidateAll
 * marks 0x2. executeBindings takes and clears the bits under the lock and, if either is set, fills
 * the market, side, date, price and amount and tags the cancel view with the order. The side text
 * and its colour are chosen from isBuy.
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

/** Binding of item_not_conclusion: shows the row's open order (buy in red, sell in blue). */
public final class ItemNotConclusionBindingImpl extends ItemNotConclusionBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    /**
     * The side, date, price and amount views live only here; the base type exposes just the market
     * text and the cancel view.
     */
    private final AppCompatTextView mboundView5;

    static {
        sViewsWithIds = null;
    }

    public ItemNotConclusionBindingImpl(View root) {
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNotConclusionBindingImpl(View root, Object[] bindings) {
        // bindings[1] is the market text and bindings[6] the cancel view; indexes 2 to 5 are kept
        // privately below.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass runs even before setData.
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
        // Only id 1 is handled; it carries the Order.
        if (variableId == 1) {
            setData((Order) variable);
            return true;
        }
        return false;
    }

    public void setData(Order data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing under one lock means a setData during the pass leaves a fresh
            // bit and another rebind.
            mDirtyFlags = 0;
        }
        Order data = this.data;
        // Example: right after setData the bits are 0x1, and 0x1 & 0x3 is nonzero, so every field
        // below is rewritten from the new order.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(orderText, data != null ? data.getMarket() : null);
            if (data != null) {
                mboundView2.setText(data.getType());
                // isBuy true picks red_500 and false picks blue_500, resolved through the root
                // view's context.
                mboundView2.setTextColor(ContextCompat.getColor(mRoot.getContext(), data.isBuy() ? R.color.red_500 : R.color.blue_500));
            }
            TextViewBindingAdapter.setText(mboundView3, data != null ? data.getDate() : null);
            TextViewBindingAdapter.setText(mboundView4, data != null ? data.onPrice() : null);
            // With a null order these three views get null text.
            TextViewBindingAdapter.setText(mboundView5, data != null ? data.onAmount() : null);
            // the cancel button carries its order
            container.setTag(data);
        }
    }
}
