/*
 * Maps the main screen's root, tab bar and tab pager views and accepts the main view model as a
 * variable. It registers no observables and writes nothing to the views in its binding pass.
 * Setting the view model or calling invalidateAll only marks a dirty bit and requests a rebind,
 * and that pass clears the bits.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.callaria.app.R;
import com.callaria.app.ui.main.MainViewModel;

/**
 * Binding of activity_main: the tab pages above the five-tab bar.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(View root) {
        // The bindings array has 3 slots: the root, the tab bar at 1 and the pager at 2, with no
        // includes and no id lookups.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll uses bit 0x2 and setVariable uses bit 0x1; hasPendingBindings treats
            // either as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the view model, is accepted; any other id returns false.
        if (variableId == 3) {
            this.viewModel = (MainViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false, so a field change never leads to a rebind; this binding registers no
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so hasPendingBindings reports false
            // after the pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
