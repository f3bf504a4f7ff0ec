/*
 * Connects the step-two wallet-add screen to its activity and view model, whose loading and agreed
 * flags drive the loading bar and the action button. Every change, whether a variable set through
 * setVariable or an observed flag reported to onFieldChange, sets one dirty bit and requests a
 * rebind. executeBindings then rewrites every view from the current values. It also runs the title
 * include's pending bindings in the same pass. Changes made during a pass mark the binding dirty
 * again rather than being lost.
 */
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
 * Binding of activity_private_wallet_add_step2: the two agreement boxes and agree-all (each change goes to the
 * activity's onCheckedChanged, which sets agreed; agreed enables the connect button), terms and agreement links,
 * loading bar and title include.
 */
public final class ActivityPrivateWalletAddStep2BindingImpl extends ActivityPrivateWalletAddStep2Binding {
    /**
     * Marks the root, index 0, as holding one cell_title include whose binding lands in slot 1 of
     * the array built by mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {1},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        // No views are found by id, so every bound view comes from the tags that mapBindings
        // reads.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so that every bit is set before the first pass; only bit 1 is ever written
     * afterwards, and any nonzero value means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivateWalletAddStep2BindingImpl(View root) {
        this(root, mapBindings(root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateWalletAddStep2BindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (AppCompatCheckBox) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (LoadingBar) bindings[8], (CellTitleBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags of slots 2 to 8, the three check boxes, three text views and the loading
        // bar, once they have been mapped.
        for (int i = 2; i <= 8; i++) ((View) bindings[i]).setTag(null);
        // Linking the include back to this binding lets its rebind requests run through the outer
        // binding's pass.
        if (bindings[1] != null) ((androidx.databinding.ViewDataBinding) bindings[1]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The include is invalidated too, so its view and viewModel variables are pushed again on
        // the next pass.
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
        // Ids 1 to 3 each store their variable, mark the binding dirty, notify listeners and
        // schedule a rebind. Any other id returns false so the caller knows it was not handled. A
        // value of the wrong type throws ClassCastException at the cast.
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
        // Both observed flags land here whatever their field id, and the whole binding is marked
        // dirty; returning true asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before anything is read, so a change that arrives mid-pass sets
            // the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        PrivateWalletAddStep2Activity view = this.activity;
        PrivateWalletAddStep2ViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        // Registration slots 0 and 1 watch the current flags and drop any earlier instances, so
        // swapping the view model moves the observation to the new flags.
        updateRegistration(0, loading);
        ObservableBoolean agreed = vm != null ? vm.getAgreed() : null;
        updateRegistration(1, agreed);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // With no view model the button stays disabled; it is enabled only once agreed reads true.
        actionButton.setEnabled(agreed != null && agreed.get());
        // One listener serves all three boxes, and the activity tells them apart by the button
        // argument; with no activity the listeners are cleared.
        android.widget.CompoundButton.OnCheckedChangeListener listener =
                view == null ? null : (button, checked) -> view.onCheckedChanged(button, checked);
        agreeOneCheck.setOnCheckedChangeListener(listener);
        agreeTwoCheck.setOnCheckedChangeListener(listener);
        agreeAllCheck.setOnCheckedChangeListener(listener);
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
