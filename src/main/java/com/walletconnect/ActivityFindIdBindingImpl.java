/*
 * Binds the find-id screen: each rebind shows the loading bar while the view model's loading flag
 * is true and enables the complete button from its completeEnabled flag, and both flags are
 * observed so that a change to either triggers a rebind. The three input watchers and the two
 * button listeners are rebuilt only when the activity instance changes, which boundActivity
 * tracks. The title include gets both variables and is rebound in the same pass, and it shares
 * invalidation, pending checks and the lifecycle owner with this binding.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.login.FindIdActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_find_id: name, birth date and gender digit inputs (each checked by a FindIdTextWatcher),
 * the result message, reset and find buttons (enabled by the view model), loading bar and title include.
 */
public final class ActivityFindIdBindingImpl extends FindIdBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 holds a cell_title include at slot 14.
        sIncludes.setIncludes(0, new int[] {14},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    /**
     * The reset button is held only in this class, while the other inputs and buttons are
     * superclass fields.
     */
    private final AppCompatTextView resetButton;
    private long mDirtyFlags = -1L;
    /**
     * Holds the activity that the watchers and click listeners were last built for; it starts
     * null, so a null activity on the first pass skips that setup entirely.
     */
    private FindIdActivity boundActivity;

    public ActivityFindIdBindingImpl(View root) {
        this(root, mapBindings(root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityFindIdBindingImpl(View root, Object[] bindings) {
        // Slot 11, the reset button, is kept here, and the other mapped slots go to the superclass
        // in the order its constructor takes them.
        super(null, root, (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[9], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[12], (LoadingBar) bindings[13], (CellTitleBinding) bindings[14]);
        this.resetButton = (AppCompatTextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        // Linking the include to this parent routes its rebind requests through this binding.
        if (bindings[14] != null) ((androidx.databinding.ViewDataBinding) bindings[14]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings recomputes every output on each pass.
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
        // Pending work in the title include also counts, so a forced flush covers both.
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            this.activity = (FindIdActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            // The view model must be a FindIdViewModel; any other type throws ClassCastException.
            this.viewModel = (FindIdViewModel) variable;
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
        // Slot 0 (loading) and slot 1 (completeEnabled) both set the one bit, and returning true
        // requests the rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives during the pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        FindIdActivity view = this.activity;
        FindIdViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean completeEnabled = vm != null ? vm.getCompleteEnabled() : null;
        // Slot 1 follows the view model's completeEnabled flag, so toggling the flag rebinds the
        // button state.
        updateRegistration(1, completeEnabled);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // For example, completeEnabled true enables the button, while false or no view model
        // disables it.
        completeButton.setEnabled(completeEnabled != null && completeEnabled.get());
        // This identity check keeps the many rebinds caused by the loading or completeEnabled
        // flags from replacing the watchers and listeners. Going from an activity to null passes
        // null watchers and null listeners in place of the old ones.
        if (view != boundActivity) {
            boundActivity = view;
            TextViewBindingAdapter.setTextWatcher(birthInput, watcher(0, view), null);
            TextViewBindingAdapter.setTextWatcher(genderInput, watcher(1, view), null);
            TextViewBindingAdapter.setTextWatcher(nameInput, watcher(2, view), null);
            resetButton.setOnClickListener(view);
            completeButton.setOnClickListener(view);
        }
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the include's pending bindings within this pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }

    /** The input check of one field (0 birth date, 1 gender digit, 2 name), reporting to the activity. */
    private static FindIdTextWatcher watcher(int fieldType, FindIdActivity activity) {
        // With no activity there is nothing to report to, so no watcher is built and the input
        // receives null.
        if (activity == null) return null;
        FindIdTextWatcher watcher = new FindIdTextWatcher(fieldType);
        watcher.activity = activity;
        return watcher;
    }
}
