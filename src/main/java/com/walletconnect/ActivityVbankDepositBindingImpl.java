/*
 * Binds activity_vbank_deposit to a VbankDepositActivity and a BaseViewModel. The activity handles
 * the copy button, and the loading flag drives the loading bar. When the view model is a
 * DepositViewModel, its member info supplies the virtual account's bank name and number. Every
 * trigger sets the single dirty bit 1, so each pass rebinds everything, including the included
 * cell_title binding, which also shares invalidation, pending checks and the lifecycle owner.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_deposit: account number, bank, copy button, loading bar and title include.
 */
public final class ActivityVbankDepositBindingImpl extends ActivityVbankDepositBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(904);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Mapped slot 5 is the cell_title include.
        sIncludes.setIncludes(0, new int[] {5},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityVbankDepositBindingImpl(View root) {
        this(root, mapBindings(root, 904, sIncludes, sViewsWithIds));
    }

    private ActivityVbankDepositBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 4 are the account text, bank text, copy button and loading bar, and slot 5
        // holds the title binding.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (LoadingBar) bindings[4], (CellTitleBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // This binding becomes the title binding's container, and the title binding then sends its
        // rebind requests here.
        if (bindings[5] != null) ((androidx.databinding.ViewDataBinding) bindings[5]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title binding is invalidated too, so the first pass fills it completely.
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
        if (variableId == 2) {
            this.activity = (VbankDepositActivity) variable;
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
        // Slot 0's loading flag is the only registered field, and a change to it marks everything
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
        VbankDepositActivity view = this.activity;
        BaseViewModel vm = this.viewModel;
        // With no activity set, the copy button gets null, which removes any listener.
        copyButton.setOnClickListener(view);
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // the member's virtual account: its bank and number
        com.callaria.app.data.model.Bank bank = vm instanceof DepositViewModel && ((DepositViewModel) vm).getMyInfo() != null ? ((DepositViewModel) vm).getMyInfo().getVBank() : null;
        // The bank is null unless the view model is a DepositViewModel with non-null member info;
        // when it is null, both texts are set to null. The member info is not observed, so a
        // change to it shows only on the next rebind started by a variable or by the loading flag.
        TextViewBindingAdapter.setText(bankText, bank != null ? bank.getName() : null);
        TextViewBindingAdapter.setText(accountText, bank != null ? bank.getAccountNumber() : null);
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
