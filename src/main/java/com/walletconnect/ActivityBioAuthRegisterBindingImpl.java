/*
 * Connects the bio-auth registration layout to its screen and view model. setVariable stores
 * either one and marks the binding dirty, and executeBindings later shows or hides the loading bar
 * from the model's loading flag and routes the three button clicks to the screen. A single dirty
 * bit stands for every input, so any change rebinds everything. A change to the observed loading
 * flag arrives through onFieldChange and schedules the same full rebind.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.R;
import com.callaria.app.ui.login.BioAuthRegisterActivity;
import com.callaria.app.ui.login.BioAuthViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_bio_auth_register: close, register and later buttons (to the activity) and the loading bar.
 */
public final class ActivityBioAuthRegisterBindingImpl extends ActivityBioAuthRegisterBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to the one bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityBioAuthRegisterBindingImpl(View root) {
        // Collects the tagged views into a 24-slot array. Slot 0 is the root, and slots 1 to 4
        // become the close, register and cancel buttons and the loading bar.
        this(root, mapBindings(root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityBioAuthRegisterBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the listeners and loading state are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Any id other than 2 or 3 falls through to return false, which tells the caller that this
        // layout has no such variable.
        if (variableId == 2) {
            this.activity = (BioAuthRegisterActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BioAuthViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the variables are read, so a change that lands during
            // the bind marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        BioAuthRegisterActivity view = this.activity;
        BioAuthViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Slot 0 is registered again on every pass, so after a new view model is set only that
        // model's loading flag is watched. A null model clears the registration, and the bar is
        // then hidden.
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // When the activity is null, the listeners are removed from all three buttons.
        closeButton.setOnClickListener(view);
        registerButton.setOnClickListener(view);
        cancelButton.setOnClickListener(view);
    }
}
