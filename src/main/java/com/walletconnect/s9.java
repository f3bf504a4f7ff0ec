package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_private_wallet_add_step2: the agreement check box (two-way to agreed, which enables the
 * connect button), terms and agreement links, loading bar and title include.
 */
public final class s9 extends ActivityPrivateWalletAddStep2Binding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {1},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public s9(View root) {
        this(root, mapBindings(root, 33, sIncludes, sViewsWithIds));
    }

    private s9(View root, Object[] bindings) {
        super(null, root, (CellTitleBinding) bindings[1], (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LoadingBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        if (bindings[1] != null) ((androidx.databinding.ViewDataBinding) bindings[1]).mContainingBinding = this;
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
        if (variableId == 1) {
            this.address = (AuthenticationAddress) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (variableId == 2) {
            this.activity = (PrivateWalletAddStep2Activity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (PrivateWalletAddStep2ViewModel) variable;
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
            mDirtyFlags = 0;
        }
        PrivateWalletAddStep2Activity view = this.activity;
        PrivateWalletAddStep2ViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean agreed = vm != null ? vm.getAgreed() : null;
        updateRegistration(1, agreed);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        boolean isAgreed = agreed != null && agreed.get();
        if (agreeCheck.isChecked() != isAgreed) agreeCheck.setChecked(isAgreed);
        actionButton.setEnabled(isAgreed);
        agreeCheck.setOnCheckedChangeListener(vm == null ? null : (button, checked) -> viewModel.getAgreed().set(checked));
        seeTermButton.setOnClickListener(view);
        seeAgreementButton.setOnClickListener(view);
        actionButton.setOnClickListener(view);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
