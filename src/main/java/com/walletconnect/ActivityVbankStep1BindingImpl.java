/*
 * Binds activity_vbank_step1 to a VbankStep1Activity and a BaseViewModel. The activity receives
 * the check boxes' changes and the complete button's clicks. The view model's loading flag shows
 * the loading bar, its pending flag enables the button, and both variables go to the included
 * cell_title binding. Each trigger, including either observed flag, sets dirty bit 1, and each
 * pass redoes every binding. The title binding is invalidated, checked, given the lifecycle owner
 * and executed as a child.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankStep1Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_step1 (termsCheck, privacyCheck: the two agreement boxes, checked changes go to
 * the activity): next button (enabled once both are ticked: the view model's pending), loading bar and title include.
 */
public final class ActivityVbankStep1BindingImpl extends ActivityVbankStep1Binding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(903);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Mapped slot 5 is the cell_title include.
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityVbankStep1BindingImpl(View root) {
        this(root, mapBindings(root, 903, sIncludes, sViewsWithIds));
    }

    private ActivityVbankStep1BindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatCheckBox) bindings[1], (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4], (CellTitleBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // The title binding sends its rebind requests to this containing binding.
        if (bindings[5] != null) ((androidx.databinding.ViewDataBinding) bindings[5]).mContainingBinding = this;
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
        // Id 2 is the activity and id 3 the view model; both set the same bit and request a
        // rebind.
        if (variableId == 2) {
            this.activity = (VbankStep1Activity) variable;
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
        VbankStep1Activity view = this.activity;
        BaseViewModel vm = this.viewModel;
        // With no activity set, the listeners are cleared. Otherwise each change calls
        // onCheckedChanged on the activity field as it stands when the box is toggled.
        termsCheck.setOnCheckedChangeListener(view == null ? null : (button, checked) -> activity.onCheckedChanged(button, checked));
        privacyCheck.setOnCheckedChangeListener(view == null ? null : (button, checked) -> activity.onCheckedChanged(button, checked));
        completeButton.setOnClickListener(view);
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        // Observer slot 1 follows the current pending flag, so its toggles trigger a rebind.
        updateRegistration(1, pending);
        // A missing view model or flag keeps the button disabled. Example: pending true gives
        // setEnabled(true).
        completeButton.setEnabled(pending != null && pending.get());
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
