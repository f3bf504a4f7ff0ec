/*
 * Binds the new OTP screen to an OtpViewModel. The loading flag drives the loading bar, the
 * message field fills titleText, the userId LiveData fills the code field, and the pending flag
 * enables the send view. Typed text flows back through codeInputAttrChanged into userId, which
 * triggers another pass. One dirty bit covers every change, and executeBindings rewrites all views
 * each time. The text watcher and both click listeners are reinstalled only when the activity
 * instance changes.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.login.OTPNewActivity;
import com.callaria.app.ui.login.OtpViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_otp_new: the OTP code field (two-way to the view model's userId, with a paste icon),
 * the confirm button (send_, enabled from six digits on), the OTP reset link (otp_init_), loading bar and the title include.
 */
public final class ActivityOtpNewBindingImpl extends OtpActivityBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 9 receives the included cell_title binding, which the constructor casts to
        // CellTitleBinding.
        sIncludes.setIncludes(0, new int[] {9},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private final AppCompatTextView sendView;
    private final AppCompatTextView otpInitView;
    private long mDirtyFlags = -1L;
    /**
     * The activity that the watcher and click listeners were last wired to, compared by reference
     * in executeBindings.
     */
    private OTPNewActivity boundActivity;
    /** Two-way binding of the code field: typed digits go to the view model's userId (the code sent). */
    private final InverseBindingListener codeInputAttrChanged = () -> {
        // Reads the view model at call time, so text typed after a view model swap goes to the new
        // one. With no view model bound, the text is dropped.
        OtpViewModel vm = mOtpViewModel;
        if (vm != null) {
            CharSequence text = codeInput.getText();
            vm.getUserId().setValue(text != null ? text.toString() : null);
        }
    };

    public ActivityOtpNewBindingImpl(View root) {
        this(root, mapBindings(root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityOtpNewBindingImpl(View root, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (CellTitleBinding) bindings[9], (LoadingBar) bindings[8], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], null);
        this.sendView = (AppCompatTextView) bindings[6];
        this.otpInitView = (AppCompatTextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        if (bindings[9] != null) ((androidx.databinding.ViewDataBinding) bindings[9]).mContainingBinding = this;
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
        // Ids other than 2 and 3 return false and leave mActivity and mOtpViewModel unchanged.
        if (variableId == 2) {
            this.mActivity = (OTPNewActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.mOtpViewModel = (OtpViewModel) variable;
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
        // Each of the four slots (loading, userId, message, pending) sets the same bit, so any one
        // change rebinds the whole screen.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first so that a change raised while binding, such as text written back to
        // userId, schedules a fresh pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        OTPNewActivity view = this.mActivity;
        OtpViewModel vm = this.mOtpViewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        MutableLiveData<String> code = vm != null ? vm.getUserId() : null;
        updateLiveDataRegistration(1, code);
        ObservableField<String> message = vm != null ? vm.getMessage() : null;
        updateRegistration(2, message);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(3, pending);

        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(titleText, message != null ? message.get() : null);
        // On a first pass this runs before the watcher is installed, so the initial userId is not
        // written back. A value echoed back from typing equals the field's text, so setText leaves
        // the field and its cursor alone.
        TextViewBindingAdapter.setText(codeInput, code != null ? code.getValue() : null);
        sendView.setEnabled(pending != null && pending.get());
        // This guard keeps the watcher from being replaced on every pass. Because the click
        // listeners sit inside it, changing only the view model leaves them as they were, and
        // while no activity is bound none are set.
        if (view != boundActivity) {
            boundActivity = view;
            TextViewBindingAdapter.setTextWatcher(codeInput, view != null ? new LoginCodeWatcher(view, 11) : null, codeInputAttrChanged);
            sendView.setOnClickListener(view);
            otpInitView.setOnClickListener(view);
        }
        if (titleCell != null) {
            // The include gets the current activity and view model, then runs within this same
            // pass.
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
