/*
 * Maps the root into three slots, then requests a pass that binds nothing. setVariable accepts ids
 * 1 to 3 without storing them, onFieldChange reports no change, and executeBindings only clears
 * the mask, leaving hasPendingBindings false.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;

/** Binding of fragment_market_price: nothing is bound (the fragment sets up the tabs and pages). */
public final class FragmentMarketPriceBindingImpl extends FragmentMarketPriceBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_, 1);
        sViewsWithIds.put(R.id.view_pager_, 2);
    }

    public FragmentMarketPriceBindingImpl(View root) {
        // Slot 0 is the root; the two ids registered above fill slots 1 and 2, which the base
        // constructor receives as the tab layout and the pager.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMarketPriceBindingImpl(View root, Object[] bindings) {
        super(null, root, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll sets bit 1 and asks for the
        // first pass.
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
        // Any id from 1 to 3 returns true; other ids return false.
        if (variableId == 1) {
            return true;
        }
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
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
