/*
 * Shows a member's profile from PersonInfoViewModel. The myInfo LiveData supplies the name, masked
 * e-mail, masked phone and uuidx texts, and the loading flag shows or hides progress. The activity
 * is the click listener for the copy, password reset, connection history and withdrawal views. A
 * variable change or a change to either registered observable sets one dirty bit and requests a
 * rebind. executeBindings then clears the bit, rewrites every view and runs the included title
 * cell with the same activity and view model.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.data.model.MyInfo;
import com.callaria.app.ui.main.myInfo.PersonInfoActivity;
import com.callaria.app.ui.main.myInfo.PersonInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_personal_info: the member's name, e-mail, phone and member ID (copy_) from the view
 * model's myInfo, links to password reset, connection history and account deletion, loading bar and title include.
 */
public final class ActivityPersonalInfoBindingImpl extends PersonInfoBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(29);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root includes cell_title into slot 3, which the constructor passes to the base as a
        // CellTitleBinding.
        sIncludes.setIncludes(0, new int[] {3},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private final AppCompatTextView copyButton;
    private final AppCompatTextView resetPasswordButton;
    private final AppCompatTextView connectionInfoButton;
    private final AppCompatTextView withdrawalButton;
    /**
     * Starts with every bit set, so the binding reports pending work before its first pass. After
     * that only bit 1 is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(View root) {
        this(root, mapBindings(root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInfoBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 7 are cast and handed to the base by position, and slots 8 to 11 are kept
        // here. A layout change that puts another view type in any of these slots makes the casts
        // throw ClassCastException.
        super(null, root, (FrameLayout) bindings[1], (AppCompatTextView) bindings[2], (CellTitleBinding) bindings[3], (AppCompatTextView) bindings[4], (LoadingBar) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.copyButton = (AppCompatTextView) bindings[8];
        this.resetPasswordButton = (AppCompatTextView) bindings[9];
        this.connectionInfoButton = (AppCompatTextView) bindings[10];
        this.withdrawalButton = (AppCompatTextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[5]).setTag(null);
        if (bindings[3] != null) ((androidx.databinding.ViewDataBinding) bindings[3]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (includedCell != null) includedCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (includedCell != null && includedCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 store the activity or view model, mark the dirty bit, notify observers of
        // this binding and schedule a rebind. Any other id returns false.
        if (variableId == 2) {
            this.activity = (PersonInfoActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (PersonInfoViewModel) variable;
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
        // Forwarded so that the include's LiveData observation follows the same owner as this
        // binding's myInfo observation.
        if (includedCell != null) includedCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Both slots, 0 for loading and 1 for myInfo, set the same bit and return true. So a new
        // MyInfo posted by the view model rebinds all four texts.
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
        PersonInfoActivity view = this.activity;
        PersonInfoViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        MutableLiveData<MyInfo> myInfoData = vm != null ? vm.getMyInfo() : null;
        updateLiveDataRegistration(1, myInfoData);
        // Read once so all four texts come from the same MyInfo. With no view model, or no value
        // yet, each text is set to null.
        MyInfo info = myInfoData != null ? myInfoData.getValue() : null;
        progress.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(errorMessage, info != null ? info.getName() : null);
        TextViewBindingAdapter.setText(tvEmail, info != null ? info.getMaskingEmail() : null);
        TextViewBindingAdapter.setText(phone, info != null ? info.getMaskingPhone() : null);
        TextViewBindingAdapter.setText(tvSurname, info != null ? info.getUuidx() : null);
        // Listeners are reassigned every pass, so a null activity clears all four.
        copyButton.setOnClickListener(view);
        resetPasswordButton.setOnClickListener(view);
        connectionInfoButton.setOnClickListener(view);
        withdrawalButton.setOnClickListener(view);
        if (includedCell != null) {
            // The include receives this pass's values and runs right after, before this pass
            // returns.
            includedCell.setVariable(BR.view, view);
            includedCell.setVariable(BR.viewModel, vm);
        }
        if (includedCell != null) executeBindingsOn(includedCell);
    }
}
