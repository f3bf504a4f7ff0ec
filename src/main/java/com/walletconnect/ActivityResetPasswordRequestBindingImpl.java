/*
 * Connects the reset-password request screen to its activity and ResetPasswordViewModel. The
 * e-mail field is bound both ways: email LiveData is written into the field on each pass, and
 * every edit is copied back through emailInputAttrChanged. The view model's password LiveData
 * fills the error text, which is shown only when non-empty. The actionEnabled flag controls the
 * confirm button, and the loading flag the loading bar. The text watcher and click listener are
 * rebuilt only when the activity changes, while everything else is rewritten on each pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.ui.login.ResetPasswordRequestActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_reset_password_request: the e-mail field (two-way to the view model's email, checked by
 * DispatchingCallback kind 16), the error text (the view model's password value), the confirm button (enabled while
 * the address is valid: the view model's actionEnabled), loading bar and title include.
 */
public final class ActivityResetPasswordRequestBindingImpl extends ResetPasswordRequestBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root index 0 has one cell_title include, which mapBindings places in slot 6.
        sIncludes.setIncludes(0, new int[] {6},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * Records the activity the watcher and click listener were last set up for, so that passes
     * with the same activity skip that setup.
     */
    private ResetPasswordRequestActivity boundActivity;
    /** Two-way binding of the e-mail field: the typed address goes to the view model's email. */
    private final InverseBindingListener emailInputAttrChanged = () -> {
        // The view model is read at edit time, so edits made before it is set are not stored
        // anywhere.
        ResetPasswordViewModel vm = viewModel;
        if (vm != null) {
            vm.getEmail().setValue(String.valueOf(emailInput.getText()));
        }
    };

    public ActivityResetPasswordRequestBindingImpl(View root) {
        this(root, mapBindings(root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordRequestBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (LoadingBar) bindings[5], (CellTitleBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        if (bindings[6] != null) ((androidx.databinding.ViewDataBinding) bindings[6]).mContainingBinding = this;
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
        // Only ids 2 and 3 are accepted, so id 1 returns false here and nothing is stored.
        if (variableId == 2) {
            this.activity = (ResetPasswordRequestActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (ResetPasswordViewModel) variable;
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
        // Any of the four registered values, two flags and two LiveData, mark the whole binding
        // dirty.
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
        ResetPasswordRequestActivity view = this.activity;
        ResetPasswordViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        MutableLiveData<String> email = vm != null ? vm.getEmail() : null;
        // LiveData is registered with the lifecycle owner, so changes to the email value arrive as
        // field changes that trigger a rebind.
        updateLiveDataRegistration(1, email);
        MutableLiveData<String> error = vm != null ? vm.getPassword() : null;
        updateLiveDataRegistration(2, error);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // TextViewBindingAdapter.setText skips text that is already equal, so the value written
        // back by the inverse listener does not start another edit loop.
        TextViewBindingAdapter.setText(emailInput, email != null ? email.getValue() : null);
        String errorMessage = error != null ? error.getValue() : null;
        TextViewBindingAdapter.setText(errorText, errorMessage);
        // Example: a null or empty error hides the text, while a non-empty message both fills the
        // text and shows it.
        errorText.setVisibility(errorMessage != null && !errorMessage.isEmpty() ? View.VISIBLE : View.GONE);
        ObservableBoolean actionEnabled = vm != null ? vm.getActionEnabled() : null;
        updateRegistration(3, actionEnabled);
        // The button is disabled until a view model exists whose actionEnabled reads true.
        completeButton.setEnabled(actionEnabled != null && actionEnabled.get());
        if (view != boundActivity) {
            boundActivity = view;
            // The watcher's third argument is the inverse listener, so each edit reaches both the
            // LoginCodeWatcher built with 16 and the view model's email.
            TextViewBindingAdapter.setTextWatcher(emailInput, view != null ? new LoginCodeWatcher(view, 16) : null, emailInputAttrChanged);
            // The click listener is inside the same check, so it also changes only when the
            // activity does; a null activity clears it.
            completeButton.setOnClickListener(view);
        }
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // The include's bindings run within this pass so that the title stays in step.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
