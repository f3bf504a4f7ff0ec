/*
 * Keeps the first identification step's layout in step with its activity and
 * IdentificationStep1ViewModel. setVariable stores either variable, sets the one dirty bit and
 * requests a rebind. executeBindings registers the loading and pending flags and sets the loading
 * bar and complete button from them. It routes both agreement check boxes to the view model, sends
 * clicks and the second radio group to the activity, and gives the nationality group an
 * IdentificationRadioListener. contentLayout receives both variables and runs its own pass last.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.certification.IdentificationStep1Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step1: nationality choice (internal_/external_/etc_, nation_), residence choice
 * (stay_/no_stay_, to the activity), the two agreements (to the view model) with their links, next button (enabled once the view model is pending), loading bar and title include.
 */
public final class ActivityIdentificationStep1BindingImpl extends IdentificationStep1Binding {
    /**
     * The 42 sizes the array mapBindings fills. It covers every index the constructor reads, up to
     * 15, and the id-mapped slots 20 and 21.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(42);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {3},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by tag, and land in slots 20 and 21.
        sViewsWithIds.put(R.id.stay_, 20);
        sViewsWithIds.put(R.id.no_stay_, 21);
    }

    /**
     * Kept by this subclass rather than the parent. Its enabled state follows the view model's
     * pending flag.
     */
    private final AppCompatTextView completeButton;
    private long mDirtyFlags = -1L;

    public ActivityIdentificationStep1BindingImpl(View root) {
        this(root, mapBindings(root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityIdentificationStep1BindingImpl(View root, Object[] bindings) {
        // Slots 1 to 14 go to the parent in its parameter order, and slot 3 is the cell_title
        // include. Slot 15 is kept here as completeButton.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (CellTitleBinding) bindings[3], (AppCompatRadioButton) bindings[4], (AppCompatTextView) bindings[5], (RadioGroup) bindings[6], (AppCompatRadioButton) bindings[7], (AppCompatCheckBox) bindings[8], (LoadingBar) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatRadioButton) bindings[12], (RadioGroup) bindings[13], (AppCompatCheckBox) bindings[14]);
        this.completeButton = (AppCompatTextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Slot 3 holds a binding, not a view, so it gets an owner link instead of a tag reset.
        if (bindings[3] != null) ((androidx.databinding.ViewDataBinding) bindings[3]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (contentLayout != null) contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (contentLayout != null && contentLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 stores the activity and id 3 stores the view model in presenter. Other ids return
        // false.
        if (variableId == 2) {
            this.activity = (IdentificationStep1Activity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.presenter = (IdentificationStep1ViewModel) variable;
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
        if (contentLayout != null) contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Changes of either registered flag, loading in slot 0 or pending in slot 1, set the same
        // bit. The next pass then re-reads both.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives during the pass is kept for another
            // pass.
            mDirtyFlags = 0;
        }
        IdentificationStep1Activity view = this.activity;
        IdentificationStep1ViewModel vm = this.presenter;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(1, pending);
        // Enabled only when a view model exists and its pending flag reads true.
        completeButton.setEnabled(pending != null && pending.get());
        // Both check boxes report to the same onCheckedChanged. With no view model, their
        // listeners are removed.
        agreeCheckBox.setOnCheckedChangeListener(vm == null ? null : vm::onCheckedChanged);
        secondCheckBox.setOnCheckedChangeListener(vm == null ? null : vm::onCheckedChanged);
        firstLabel.setOnClickListener(view);
        thirdRadio.setOnClickListener(view);
        noteText.setOnClickListener(view);
        hintText.setOnClickListener(view);
        completeButton.setOnClickListener(view);
        secondOptionGroup.setOnCheckedChangeListener(view);
        // Built anew on each pass with the current activity. With no activity, the group gets no
        // listener at all rather than one holding null.
        IdentificationRadioListener nationListener = new IdentificationRadioListener(1);
        if (view != null) nationListener.activity = view;
        optionGroup.setOnCheckedChangeListener(view == null ? null : nationListener);
        if (contentLayout != null) {
            contentLayout.setVariable(BR.view, view);
            contentLayout.setVariable(BR.viewModel, vm);
        }
        // The include runs its own pass last, after it has received the activity and view model.
        if (contentLayout != null) executeBindingsOn(contentLayout);
    }
}
