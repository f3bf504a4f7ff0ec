/*
 * Connects the step-four wallet-add screen to its activity and view model. The view model's
 * loading flag shows or hides the loading bar, and its signEnabled flag controls the complete
 * button. Each variable change or flag change sets a single dirty bit and requests a rebind.
 * executeBindings then resets all views and runs the title include's bindings in the same pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_private_wallet_add_step4: the sign button (enabled by signEnabled), loading bar and title include.
 */
public final class ActivityPrivateWalletAddStep4BindingImpl extends ActivityPrivateWalletAddStep4Binding {
    /**
     * Root index 0 holds a single cell_title include, which mapBindings places in slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {3},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set, so the first pass always runs; later writes use only bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivateWalletAddStep4BindingImpl(View root) {
        this(root, mapBindings(root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateWalletAddStep4BindingImpl(View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold the complete button, the loading bar and the title include, in the
        // order the superclass expects.
        super(null, root, (AppCompatTextView) bindings[1], (LoadingBar) bindings[2], (CellTitleBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // The include reports its rebind requests through this binding once it is linked here.
        if (bindings[3] != null) ((androidx.databinding.ViewDataBinding) bindings[3]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The include is invalidated along with the outer binding so that the title refreshes as
        // well.
        if (titleCell != null) titleCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 to 3 each assign their variable and schedule a rebind, and any other id returns
        // false. The address is stored but no view in the pass reads it.
        if (variableId == 1) {
            this.address = (AuthenticationAddress) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (variableId == 2) {
            this.activity = (PrivateWalletAddStep4Activity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (PrivateWalletAddStep4ViewModel) variable;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (titleCell != null) titleCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Changes to either flag mark the whole binding dirty, and returning true triggers the
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a flag flip during the pass sets the bit again and schedules a
            // second pass.
            mDirtyFlags = 0;
        }
        PrivateWalletAddStep4Activity view = this.activity;
        PrivateWalletAddStep4ViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean signEnabled = vm != null ? vm.getSignEnabled() : null;
        updateRegistration(1, signEnabled);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // Unlike the other flags, a missing view model leaves the button enabled. With a view
        // model whose signEnabled reads false it is disabled, and when the value reads true it is
        // enabled.
        completeButton.setEnabled(signEnabled == null || signEnabled.get());
        // The activity handles the button's clicks; if it is null the listener is cleared.
        completeButton.setOnClickListener(view);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
