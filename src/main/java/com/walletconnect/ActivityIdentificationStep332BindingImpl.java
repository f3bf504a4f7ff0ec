/*
 * Concrete binding for the step 3-3-2 layout, built like the other step bindings: the constructor
 * maps views and invalidates, and setVariable records the activity or view model and requests a
 * rebind. executeBindings also attaches text watchers in two modes and observes two view-model
 * flags. The pending flag in slot 1 enables the complete button, and the loading flag in slot 0
 * toggles the loading bar. Any change to either flag or variable sets the same single dirty bit
 * and rebinds the whole screen.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationStep3_3_2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step3_3_2: name, number and nationality fields,
 * issue date, address search, next button, loading bar and title include.
 */
public final class ActivityIdentificationStep332BindingImpl extends ActivityIdentificationStep332Binding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(903);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Here the title include takes index 10, after the root and nine views at indexes 0 to 9.
        sIncludes.setIncludes(0, new int[] {10},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityIdentificationStep332BindingImpl(View root) {
        this(root, mapBindings(root, 903, sIncludes, sViewsWithIds));
    }

    private ActivityIdentificationStep332BindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[8], (LoadingBar) bindings[9], (CellTitleBinding) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Routes the title include's rebind requests through this outer binding.
        if (bindings[10] != null) ((androidx.databinding.ViewDataBinding) bindings[10]).mContainingBinding = this;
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
        if (variableId == 2) {
            this.activity = (IdentificationStep3_3_2Activity) variable;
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
        // A change in either slot, pending or loading, sets the same bit. Returning true schedules
        // a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the variables are read, so a flag change during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        IdentificationStep3_3_2Activity view = this.activity;
        BaseViewModel vm = this.viewModel;
        searchButton.setOnClickListener(view);
        dateText.setOnClickListener(view);
        completeButton.setOnClickListener(view);
        // The business phone is checked as it is typed (PhoneTextWatcher mode 0); the other fields re-check the next button.
        PhoneTextWatcher phoneWatcher = null;
        PhoneTextWatcher fieldWatcher = null;
        // New watchers are built on every pass, and only when an activity is set. With no
        // activity, both are passed on as null.
        if (view != null) {
            phoneWatcher = new PhoneTextWatcher(0);
            phoneWatcher.activity = view;
            fieldWatcher = new PhoneTextWatcher(1);
            fieldWatcher.activity = view;
        }
        TextViewBindingAdapter.setTextWatcher(extraInput, phoneWatcher, null);
        // One mode 1 watcher instance is shared by all four fields, the address text included.
        TextViewBindingAdapter.setTextWatcher(firstInput, fieldWatcher, null);
        TextViewBindingAdapter.setTextWatcher(secondInput, fieldWatcher, null);
        TextViewBindingAdapter.setTextWatcher(thirdInput, fieldWatcher, null);
        TextViewBindingAdapter.setTextWatcher(addressText, fieldWatcher, null);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        // Slot 1 follows the pending flag. Registering again on every pass moves observation to
        // the new flag when the view model changes.
        updateRegistration(1, pending);
        // Enabled only when a view model is set and its pending flag is true. With no view model,
        // the button stays disabled.
        completeButton.setEnabled(pending != null && pending.get());
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        // A null view model and a false flag both hide the bar with GONE, so it takes no layout
        // space.
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the title binding in the same pass, right after giving it the activity and view
        // model.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
