/*
 * Drives only the web page's loading bar. Setting the view model (variable 3) or a change of its
 * loading flag marks a dirty bit and requests a rebind, and executeBindings shows the bar while
 * that flag is true and hides it otherwise.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_web: the loading bar follows the view model's loading flag. */
public final class FragmentWebBindingImpl extends FragmentWebBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The web view is found by its id in slot 1. The root (slot 0) and the loading bar (slot
        // 2) come from binding tags, so only those two tags are cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_, 1);
    }

    public FragmentWebBindingImpl(View root) {
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWebBindingImpl(View root, Object[] bindings) {
        super(null, root, (FWebView) bindings[1], (LoadingBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 loading changed, 0x2 view model set, 0x4 full invalidation; the single
            // mask 0x7 takes all three.
            mDirtyFlags = 0x4L;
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
        // Variable 2 is accepted but ignored.
        if (variableId == 2) {
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        if ((flags & 0x7L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            // Registering field 0 makes a later change of this flag call onFieldChange. With no
            // view model the registration is cleared and the bar is hidden.
            updateRegistration(0, loading);
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
    }
}
