/*
 * Shows the login management screen according to the view model's login type. Each pass reads the
 * loading flag and the login type. For ID_PW it shows the status text and the register button; for
 * BIO it shows the registered text and the remove button. Both values are registered, so a change
 * to either marks the single dirty bit and triggers another pass. The activity listens to both
 * buttons, and the included title cell gets the same activity and view model before its bindings
 * run inside the pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import com.callaria.app.BR;
import com.callaria.app.FConstant;
import com.callaria.app.R;
import com.callaria.app.ui.login.LoginManagementActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_login_management: the biometric status texts and the register (ID_PW) or remove (BIO)
 * button by the view model's login type, loading bar and title include.
 */
public final class ActivityLoginManagementBindingImpl extends ActivityLoginManagementBinding {
    /**
     * Uses the same 22-slot count as the mapBindings call below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include inside the root (slot 0) becomes a CellTitleBinding in slot 5 and is
        // passed on as titleCell.
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityLoginManagementBindingImpl(View root) {
        this(root, mapBindings(root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityLoginManagementBindingImpl(View root, Object[] bindings) {
        // Slot 5 is the include's binding object; slots 1 to 4 and slot 6 are the status text,
        // register button, remove button, loading bar and registered text.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4], (CellTitleBinding) bindings[5], (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[6]).setTag(null);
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
            this.activity = (LoginManagementActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (LoginManagementViewModel) variable;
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
        // Loading (id 0) and the login type (id 1) both mark the same bit; returning true makes
        // the library schedule a rebind.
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
        LoginManagementActivity view = this.activity;
        LoginManagementViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableInt loginType = vm != null ? vm.getLoginType() : null;
        updateRegistration(1, loginType);
        // Without a view model the type is NONE, which is neither BIO nor ID_PW, so the status
        // views and both buttons stay gone.
        int type = loginType != null ? loginType.get() : FConstant.LoginType.NONE.getValue();
        boolean bio = type == FConstant.LoginType.BIO.getValue();
        // For example, type ID_PW shows statusText and registerButton and hides registeredText and
        // removeButton; BIO does the reverse; any other value hides all four.
        boolean idPw = type == FConstant.LoginType.ID_PW.getValue();
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        statusText.setVisibility(idPw ? View.VISIBLE : View.GONE);
        registeredText.setVisibility(bio ? View.VISIBLE : View.GONE);
        registerButton.setVisibility(idPw ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(bio ? View.VISIBLE : View.GONE);
        // The listeners are set on every pass, without comparing against the last activity; a null
        // activity removes both.
        registerButton.setOnClickListener(view);
        removeButton.setOnClickListener(view);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the title's pending bindings within this pass.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
