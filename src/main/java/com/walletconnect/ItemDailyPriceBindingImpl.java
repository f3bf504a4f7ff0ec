/*
 * Binds item_daily_price to the Conclusion held in ItemBinding.mItem. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and requestRebind schedules executeBindings. Each pass writes date,
 * price, percent and volume, and gives the price and percent texts one shared color chosen from
 * the sign of isPlus.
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
import com.callaria.app.data.model.Conclusion;

/** Binding of item_daily_price: shows the row's Conclusion. */
public final class ItemDailyPriceBindingImpl extends ItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;

    static {
        sViewsWithIds = null;
    }

    public ItemDailyPriceBindingImpl(View root) {
        // Uses 5 slots: the root at 0 and the four texts at 1 to 4.
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDailyPriceBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all four texts even before setItem.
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
            setItem((Conclusion) variable);
            return true;
        }
        return false;
    }

    /**
     * Implements the abstract setter. It marks only bit 0x1, so the next pass knows the model
     * changed.
     */
    public void setItem(Conclusion mItem) {
        this.mItem = mItem;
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
            mDirtyFlags = 0;
        }
        Conclusion d = this.mItem;
        // Mask 0x3 takes both the new-item and the full-rebind bit, so either one rewrites all
        // four texts.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, d != null ? d.formattedDate() : null);
            TextViewBindingAdapter.setText(mboundView2, d != null ? d.conclusionPrice() : null);
            TextViewBindingAdapter.setText(mboundView3, d != null ? d.getBPercent() : null);
            TextViewBindingAdapter.setText(mboundView4, d != null ? d.getRVolume() : null);
            if (d != null) {
                // Three-way choice by sign: isPlus 3 gives red_500, -1 gives blue_500 and 0 gives
                // black_700.
                int color = ContextCompat.getColor(mRoot.getContext(), d.isPlus() > 0 ? R.color.red_500 : d.isPlus() < 0 ? R.color.blue_500 : R.color.black_700);
                // Only the price and percent texts share the sign color; date and volume keep
                // theirs.
                mboundView2.setTextColor(color);
                mboundView3.setTextColor(color);
            }
        }
    }
}
