/*
 * Binds activity_vbank_complete to a VbankCompleteActivity and a BaseViewModel. The activity
 * handles clicks on the deposit and complete buttons, the loading flag drives the loading bar, and
 * both variables go to the included cell_title binding. Every trigger sets the single dirty bit 1,
 * and every pass rebinds all of it. The title binding is treated as a child: it is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this binding.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankCompleteActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_complete: deposit and confirm buttons, loading bar and title include.
 */
public final class ActivityVbankCompleteBindingImpl extends ActivityVbankCompleteBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(904);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Mapped slot 4 is the cell_title include, so bindings[4] is its binding object.
        sIncludes.setIncludes(0, new int[] {4},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityVbankCompleteBindingImpl(View root) {
        this(root, mapBindings(root, 904, sIncludes, sViewsWithIds));
    }

    private ActivityVbankCompleteBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the title binding, slots 1 and 2 are
        // the deposit and complete buttons, and slot 3 is the loading bar.
        super(null, root, (CellTitleBinding) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (LoadingBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // The title binding reports its rebind requests to this containing binding.
        if (bindings[4] != null) ((androidx.databinding.ViewDataBinding) bindings[4]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // Id 2 takes the activity and id 3 the view model; other ids are refused with false.
        if (variableId == 2) {
            this.activity = (VbankCompleteActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BaseViewModel) variable;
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        VbankCompleteActivity view = this.activity;
        BaseViewModel vm = this.viewModel;
        // The activity is the click listener for both buttons. With no activity set, both get
        // null, which removes any listener.
        depositButton.setOnClickListener(view);
        completeButton.setOnClickListener(view);
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Keeps observer slot 0 on the current view model's flag, so a toggle comes back through
        // onFieldChange.
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
