/*
 * Binds the chart layout without any data. The constructor gathers the root, the loading bar and
 * the web view, and each binding pass only clears the dirty flags, so nothing in this class sets
 * what the page shows.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_order_chart: nothing is bound; the fragment loads the chart page. */
public final class FragmentOrderChartBindingImpl extends FragmentOrderChartBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The web view is found by its id and lands in slot 2. Slots 0 and 1 (root and loading
        // bar) are found through their binding tags, which is why only those two tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_, 2);
    }

    public FragmentOrderChartBindingImpl(View root) {
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrderChartBindingImpl(View root, Object[] bindings) {
        super(null, root, (LoadingBar) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
        // Variable ids 1, 2 and 3 are accepted but ignored; returning true keeps the binding
        // framework from treating them as unknown to this layout.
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
            // The flags are read and reset only so that hasPendingBindings turns false; no view
            // changes.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
