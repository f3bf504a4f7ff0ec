/*
 * Connects the splash layout to a SplashViewModel so that the loading bar shows only while the
 * view model's loading flag is true. setVariable stores the view model, and onFieldChange reacts
 * to toggles of the observed flag. Each of them sets a dirty bit in mDirtyFlags. executeBindings
 * runs after a rebind is requested, takes and clears those bits under the instance lock, and then
 * updates the view.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.R;
import com.callaria.app.ui.splash.SplashViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_splash: the fading title block, and the loading bar that follows the view model's loading flag.
 */
public final class ActivitySplashBindingImpl extends SplashBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for the observed loading flag and 0x2 for the view model. The field
     * starts as all ones until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ActivitySplashBindingImpl(View root) {
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(View root, Object[] bindings) {
        // Mapped slots 1 to 3 become the base class's layout, loading bar and text view; slot 0
        // only has its tag cleared.
        super(null, root, (RelativeLayout) bindings[1], (LoadingBar) bindings[2], (AppCompatTextView) bindings[3]);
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
            mDirtyFlags = 0x4L;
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
        if (variableId == 3) {
            this.splashViewModel = (SplashViewModel) variable;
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
        // Only local slot 0, the registered loading flag, marks the view dirty. Returning true
        // lets the binding framework request the rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = splashViewModel;
        // Example: a new view model gives flags 0x2, and 0x2 & 0x3 is non-zero, so the flag is
        // read again.
        if ((flags & 0x3L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            // Moves observer slot 0 onto the current flag, or drops it when the flag is null, so
            // later toggles arrive as localFieldId 0.
            updateRegistration(0, loading);
            boolean isLoading = loading != null && loading.get();
            loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
