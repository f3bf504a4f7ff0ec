/*
 * Keeps the outside-foreigner step 3 layout in step with its activity and view model. setVariable
 * stores either one, sets the single dirty bit and asks for a rebind. executeBindings then routes
 * clicks on the birthday, gender and complete views to the activity and attaches the text
 * watchers. It also enables the complete button from the pending flag, shows the loading bar from
 * the loading flag and hands both variables to the title include. A change to either registered
 * flag reaches onFieldChange, which sets the dirty bit so the next pass re-reads both.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_outforeigner_step3: birthday and gender pickers, next button, loading bar and title include.
 */
public final class ActivityIdentificationOutforeignerStep3BindingImpl extends ActivityIdentificationOutforeignerStep3Binding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(903);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include sits under the root and lands in slot 5, which is why the parent
        // receives bindings[5] as its CellTitleBinding.
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityIdentificationOutforeignerStep3BindingImpl(View root) {
        this(root, mapBindings(root, 903, sIncludes, sViewsWithIds));
    }

    private ActivityIdentificationOutforeignerStep3BindingImpl(View root, Object[] bindings) {
        // Slots 1 to 4 are the birthday text, gender text, complete button and loading bar. Slots
        // 6 to 9 are the passport input and the three address inputs.
        super(null, root, (CellTitleBinding) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Slot 5 is skipped because it holds a binding object, and casting it to View would throw.
        for (int i = 6; i <= 9; i++) ((View) bindings[i]).setTag(null);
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
        // Id 2 stores the activity and id 3 the view model. Both set the same bit, since one bit
        // drives every view.
        if (variableId == 2) {
            this.activity = (IdentificationOutForeignerStep3Activity) variable;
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
            // Cleared first, so a flag change while the views update sets the bit again and
            // schedules one more pass.
            mDirtyFlags = 0;
        }
        IdentificationOutForeignerStep3Activity view = this.activity;
        BaseViewModel vm = this.viewModel;
        birthdayText.setOnClickListener(view);
        genderText.setOnClickListener(view);
        completeButton.setOnClickListener(view);
        // Typing or picking a date re-checks the next button (the screen's updateNextButton sets the view model's pending).
        TextViewBindingAdapter.OnTextChanged changed = view == null ? null : (s, start, before, count) -> view.updateNextButton();
        TextViewBindingAdapter.setTextWatcher(passportInput, changed, null);
        TextViewBindingAdapter.setTextWatcher(address1Input, changed, null);
        TextViewBindingAdapter.setTextWatcher(address2Input, changed, null);
        TextViewBindingAdapter.setTextWatcher(address3Input, changed, null);
        TextViewBindingAdapter.setTextWatcher(birthdayText, changed, null);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(1, pending);
        // Stays disabled when there is no view model or no pending flag, and enables only while
        // pending reads true.
        completeButton.setEnabled(pending != null && pending.get());
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Re-registering slots 0 and 1 each pass moves the observation to the current view model's
        // flags.
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs after the include's variables are set, so the title reflects this pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
