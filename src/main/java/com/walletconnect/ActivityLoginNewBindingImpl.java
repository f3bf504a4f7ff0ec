/*
 * Binds the login screen to its activity and a LoginViewModel. Each pass reads six registered
 * values: loading, login type, pending, userId, message and the password live data. From these it
 * sets visibility, whether the submit button is enabled, the title text, the ID text and the
 * password field's error. Typed ID text flows back into userId through idInputAttrChanged, and the
 * resulting change starts another pass that writes the same text back. Watchers and click
 * listeners are rebuilt only when the activity changes, and the included header gets the activity
 * and view model and binds within the same pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.callaria.app.BR;
import com.callaria.app.FConstant;
import com.callaria.app.R;
import com.callaria.app.ui.login.LoginNewActivity;
import com.callaria.app.ui.login.LoginViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_login_new: ID/password form (shown for ID_PW login), biometric hint (BIO login),
 * the login button (enabled once the input is valid), links, loading bar and the title include.
 */
public final class ActivityLoginNewBindingImpl extends LoginBindingBase {
    /**
     * Uses the same 18-slot count as the mapBindings call below; slot 17 receives the cell_title
     * include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include in the root (slot 0) is bound into slot 17 and passed on as the header
        // binding.
        sIncludes.setIncludes(0, new int[] {17},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    /**
     * These two link views are kept only here so they can receive click listeners.
     */
    private final AppCompatTextView findIdView;
    private final AppCompatTextView signUpView;
    private long mDirtyFlags = -1L;
    /**
     * The activity the watchers and listeners were built for, compared by reference in
     * executeBindings.
     */
    private LoginNewActivity boundActivity;
    /** Two-way binding of the ID field: typed text goes to the view model's userId. */
    private final InverseBindingListener idInputAttrChanged = () -> {
        // Reads the viewModel field when the text changes, not when the listener was made, so it
        // follows later setVariable calls; with no view model, typed text goes nowhere.
        LoginViewModel vm = viewModel;
        if (vm != null) {
            CharSequence text = idInput.getText();
            // A null text stores null rather than an empty string.
            vm.getUserId().setValue(text != null ? text.toString() : null);
        }
    };

    public ActivityLoginNewBindingImpl(View root) {
        this(root, mapBindings(root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLoginNewBindingImpl(View root, Object[] bindings) {
        // Slots 13 and 14 go to the two link views below; the other views and the header binding
        // in slot 17 are passed to the base class.
        super(null, root, (AppCompatTextView) bindings[1], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (AppCompatTextView) bindings[10], (RelativeLayout) bindings[3], (CellTitleBinding) bindings[17], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (LoadingBar) bindings[16], (AppCompatTextView) bindings[9], (TextView) bindings[15], (AppCompatTextView) bindings[12]);
        this.findIdView = (AppCompatTextView) bindings[13];
        this.signUpView = (AppCompatTextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // run in this binding's pass.
        if (bindings[17] != null) ((androidx.databinding.ViewDataBinding) bindings[17]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (includedHeader != null) includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (includedHeader != null && includedHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the activity and 3 the view model; any other id returns false.
        if (variableId == 2) {
            this.activity = (LoginNewActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (LoginViewModel) variable;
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
        if (includedHeader != null) includedHeader.setLifecycleOwner(lifecycleOwner);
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
            // The bit is cleared first, so a change during the pass sets it again and causes
            // another pass.
            mDirtyFlags = 0;
        }
        LoginNewActivity view = this.activity;
        LoginViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableInt loginType = vm != null ? vm.getLoginType() : null;
        updateRegistration(1, loginType);
        ObservableBoolean pending = vm != null ? vm.getPending() : null;
        updateRegistration(2, pending);
        MutableLiveData<String> userId = vm != null ? vm.getUserId() : null;
        // userId is live data, observed only once a lifecycle owner has been set through
        // setLifecycleOwner.
        updateLiveDataRegistration(3, userId);
        ObservableField<String> message = vm != null ? vm.getMessage() : null;
        updateRegistration(4, message);
        // the login's error text (a refused password) shows under the password
        MutableLiveData<String> passwordError = vm != null ? vm.getPassword() : null;
        updateLiveDataRegistration(5, passwordError);
        String passwordErrorText = passwordError != null ? passwordError.getValue() : null;
        // An empty string is treated like null, so the layout shows no error instead of an empty
        // one.
        passwordLayout.setError(passwordErrorText == null || passwordErrorText.isEmpty() ? null : passwordErrorText);

        // No view model gives NONE, which hides the form, the forgot link and the helper and
        // leaves submit disabled.
        int type = loginType != null ? loginType.get() : FConstant.LoginType.NONE.getValue();
        boolean idPw = type == FConstant.LoginType.ID_PW.getValue();
        boolean bio = type == FConstant.LoginType.BIO.getValue();
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        rootLayout.setVisibility(idPw ? View.VISIBLE : View.GONE);
        forgotView.setVisibility(idPw ? View.VISIBLE : View.GONE);
        helperView.setVisibility(bio ? View.VISIBLE : View.GONE);
        // BIO enables submit whatever pending holds; any other type needs pending to be true, so
        // ID_PW with pending false stays disabled.
        submitView.setEnabled(bio || (pending != null && pending.get()));
        TextViewBindingAdapter.setText(titleView, message != null ? message.get() : null);
        // TextViewBindingAdapter.setText skips text equal to what the field already holds, so
        // writing back the typed userId neither resets the field nor loops.
        TextViewBindingAdapter.setText(idInput, userId != null ? userId.getValue() : null);

        // Compared by reference: watchers and click listeners are rebuilt only for a new activity,
        // and a null activity removes them.
        if (view != boundActivity) {
            boundActivity = view;
            LoginTextWatcher2 idWatcher = null;
            LoginTextWatcher2 passwordWatcher = null;
            if (view != null) {
                // Argument 0 builds the ID field's watcher and 1 the password field's; each is
                // given the activity.
                idWatcher = new LoginTextWatcher2(0);
                idWatcher.setLoginNewActivity(view);
                passwordWatcher = new LoginTextWatcher2(1);
                passwordWatcher.setLoginNewActivity(view);
            }
            // Only the ID field gets an inverse listener, so its text reaches userId; the password
            // field gets none here.
            TextViewBindingAdapter.setTextWatcher(idInput, idWatcher, idInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, passwordWatcher, null);
            submitView.setOnClickListener(view);
            forgotView.setOnClickListener(view);
            findIdView.setOnClickListener(view);
            signUpView.setOnClickListener(view);
            errorView.setOnClickListener(view);
        }
        if (includedHeader != null) {
            // The header receives the same activity and view model as this layout.
            includedHeader.setVariable(BR.view, view);
            includedHeader.setVariable(BR.viewModel, vm);
        }
        // Runs the header's pending bindings within this pass.
        if (includedHeader != null) executeBindingsOn(includedHeader);
    }
}
