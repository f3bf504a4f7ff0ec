/*
 * Binds the member withdrawal screen. Each pass shows the loading bar and enables the complete
 * button from the view model's loading and pending flags, and the activity handles the button's
 * clicks. The reason field's text and the check box's state flow the other way, into inputText and
 * agreementChecked, through listeners rebuilt only when the view model changes. The included title
 * gets the same activity and view model and binds within the pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_member_withdrawal: the reason field (two-way to inputText, checked by DispatchingCallback
 * kind 7), the agreement check box (agreementChecked), the delete button (enabled by pending), loading bar and title include.
 */
public final class ActivityMemberWithdrawalBindingImpl extends ActivityMemberWithdrawalBinding {
    /**
     * Uses the same 33-slot count as the mapBindings call below; slot 5 receives the cell_title
     * include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * The view model the text watcher and check listener were built for, compared by reference so
     * they are rebuilt only for a different view model.
     */
    private MembershipWithdrawalViewModel boundViewModel;

    public ActivityMemberWithdrawalBindingImpl(View root) {
        this(root, mapBindings(root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityMemberWithdrawalBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 4 are the reason field, check box, complete button and loading bar; slot 5 is
        // the include's binding object.
        super(null, root, (AppCompatEditText) bindings[1], (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4], (CellTitleBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // run in this binding's pass.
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
        // Id 2 is the activity and 3 the view model; any other id returns false.
        if (variableId == 2) {
            this.activity = (MemberWithdrawalActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (MembershipWithdrawalViewModel) variable;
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
        // Loading and pending both mark the same bit; returning true makes the library schedule a
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before anything is read, so a change during the pass sets it
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        MemberWithdrawalActivity view = this.activity;
        MembershipWithdrawalViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(1, pending);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // The button stays disabled while pending is false or there is no view model.
        completeButton.setEnabled(pending != null && pending.get());
        // Set on every pass; a null activity removes the listener.
        completeButton.setOnClickListener(view);
        if (vm != boundViewModel) {
            boundViewModel = vm;
            // The inverse listener reads the viewModel field when it fires and writes the field's
            // current text into inputText; with no view model the watcher is null.
            TextViewBindingAdapter.setTextWatcher(reasonInput, vm != null ? new DispatchingCallback(vm, 7) : null, () -> {
                if (viewModel != null) viewModel.inputText.setValue(String.valueOf(reasonInput.getText()));
            });
            // agreementChecked is set before checkSubmitEnabled runs, so the check sees the new
            // state; with no view model the listener is removed.
            agreeCheck.setOnCheckedChangeListener(vm == null ? null : (button, checked) -> {
                viewModel.agreementChecked.setValue(checked);
                viewModel.checkSubmitEnabled();
            });
        }
        if (titleCell != null) {
            // The title receives the same activity and view model as this layout.
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the title's pending bindings within this pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
