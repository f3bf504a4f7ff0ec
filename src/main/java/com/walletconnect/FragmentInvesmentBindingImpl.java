/*
 * Exposes the investment tab's layout with no data-driven views. setVariable accepts ids 2 and 3
 * without keeping them, onFieldChange never reports a change, and executeBindings only clears the
 * mask. invalidateAll sets bit 1, so hasPendingBindings stays true until the next executeBindings.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_invesment (built by the app's mapper from the mapped views): the tab strip
 * and pager of the investment tab; nothing is bound from data.
 */
public final class FragmentInvesmentBindingImpl extends TabPagerBinding2 {
    /**
     * Four views are located by id and put in slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_, 1);
        sViewsWithIds.put(R.id.header_, 2);
        sViewsWithIds.put(R.id.tabs_, 3);
        sViewsWithIds.put(R.id.viewPager_, 4);
    }

    public FragmentInvesmentBindingImpl(Object bindingComponent, View root, LinearLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, container, tabLayout, viewPager);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true tells the caller these ids belong to this layout, even though their
        // values are dropped.
        return variableId == 2 || variableId == 3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            return mDirtyFlags != 0;
        }
    }
}
