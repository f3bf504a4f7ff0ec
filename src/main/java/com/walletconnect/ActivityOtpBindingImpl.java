/*
 * Keeps the OTP entry screen in step with an OtpCertifyViewModel. The loading flag shows or hides
 * the loading bar, the pending flag enables the complete button, and the code LiveData fills
 * codeInput while a text watcher writes typed text back into it. A variable change or a change to
 * any registered observable sets one dirty bit and requests a rebind. executeBindings then clears
 * the bit, rewrites every view, and runs the included title cell in the same pass with the
 * activity and view model.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.login.oldLogin.OtpActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_otp: the OTP code field (two-way to codeInput, six digits enable confirm through
 * DispatchingCallback kind 9), paste and reset links, loading bar and title include.
 */
public final class ActivityOtpBindingImpl extends ActivityOtpBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes cell_title, and mapBindings places that binding in slot 4,
        // which the constructor casts to CellTitleBinding.
        sIncludes.setIncludes(0, new int[] {4},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private final AppCompatTextView pasteButton;
    private final AppCompatTextView otpInitButton;
    /**
     * With all bits set, the binding reports pending work from the start. The constructor's
     * invalidateAll narrows it to 1, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;
    /**
     * The view model the text watcher was last installed for, so the watcher is replaced only when
     * the view model instance changes.
     */
    private OtpCertifyViewModel boundViewModel;

    public ActivityOtpBindingImpl(View root) {
        this(root, mapBindings(root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityOtpBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2], (LoadingBar) bindings[3], (CellTitleBinding) bindings[4]);
        this.pasteButton = (AppCompatTextView) bindings[5];
        this.otpInitButton = (AppCompatTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        // Each known id stores its value, marks the dirty bit, notifies observers of this binding
        // and schedules a rebind. Any other id returns false, which tells the caller this layout
        // does not declare that variable.
        if (variableId == 2) {
            this.activity = (OtpActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (OtpCertifyViewModel) variable;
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
        // Every registered slot (0 loading, 1 pending, 2 code) lands here and sets the same bit,
        // so any one change rebinds all views. Returning true makes the base class schedule that
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before state is read, so a change that arrives during this pass
            // sets it again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        OtpActivity view = this.activity;
        OtpCertifyViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(1, pending);
        MutableLiveData<String> code = vm != null ? vm.getM() : null;
        updateLiveDataRegistration(2, code);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        completeButton.setEnabled(pending != null && pending.get());
        // This runs before the watcher is installed below, so on a first pass the initial code is
        // not echoed back. Later, typing "12" writes "12" into the code LiveData and the rebind
        // passes "12" back here. setText then sees no change and leaves the field and its cursor
        // alone.
        TextViewBindingAdapter.setText(codeInput, code != null ? code.getValue() : null);
        completeButton.setOnClickListener(view);
        pasteButton.setOnClickListener(view);
        otpInitButton.setOnClickListener(view);
        if (vm != boundViewModel) {
            boundViewModel = vm;
            TextViewBindingAdapter.setTextWatcher(codeInput, vm != null ? new LoginCodeWatcher(vm, 9) : null, () -> {
                // Reads the viewModel field at call time, not the vm captured for this pass.
                if (viewModel != null) viewModel.getM().setValue(String.valueOf(codeInput.getText()));
            });
        }
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
