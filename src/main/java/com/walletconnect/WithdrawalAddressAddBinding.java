/*
 * Binds the withdrawal-address form to three variables, a Coin, the WithdrawalAddressAddActivity
 * and a WithdrawalAddressViewModel, to seven observable fields of that view model, and to an
 * included cell_title binding. Setters and field-change callbacks only OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Three two-way text bindings send typed text back
 * into the view model's LiveData. The included cell title gets the activity and view model, shares
 * the lifecycle owner and is flushed at the end of each pass.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class WithdrawalAddressAddBinding extends ActivityWithdrawalAddressAddBinding {
    /**
     * Fifteen binding slots. The include table records one included layout, cell_title, placed
     * under the view in slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    /**
     * Maps a view id that has no binding expression to its slot, so mapBindings stores
     * address_notice1_ at index 14.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These listeners are created lazily in executeBindings and then reused. Later passes only
     * swap their receiver or target when the view model or activity changes.
     */
    public ViewClickListener2 mCoinCallback;
    public DispatchingCallback mActivityListener2;
    public ViewClickListener2 mCoinCallback2;
    /** Two-way bindings: the typed texts go back to the view model. */
    public final InverseBindingListener mWarningTextAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getWarningText().setValue(String.valueOf(mTextViewWarning.getText()));
    };
    public final InverseBindingListener mHintTextAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getHintText().setValue(String.valueOf(mTextViewHint.getText()));
    };
    public final InverseBindingListener mErrorTextAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getErrorText().setValue(String.valueOf(mTextViewError.getText()));
    };
    // Bits 0-7: observed fields, 0x100: coin, 0x200: activity, 0x400: view model, 0x800: invalidate all
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mTextViewTitle;
    public final AppCompatTextView mTextViewBalance;
    public final LinearLayout mContainer;

    static {
        String[] includeNames = {"cell_title"};
        // The cell_title layout is included at binding index 13
        sIncludes.setIncludes(1, new int[]{13}, includeNames, new int[]{R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_notice1_, 14);
    }

    public WithdrawalAddressAddBinding(View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor reads by index.
        this(root, mapBindings(root, 15, sIncludes, sViewsWithIds));
    }

    private WithdrawalAddressAddBinding(View root, Object[] v) {
        // Each cast must match the view type in that slot, or construction fails with a
        // ClassCastException. Slot 0 is the root FrameLayout.
        super(null, root, (AppCompatEditText) v[7], (AppCompatEditText) v[3], (AppCompatTextView) v[14],
                (AppCompatTextView) v[6], (AppCompatTextView) v[11], (FrameLayout) v[0], (CellTitleBinding) v[13],
                (AppCompatEditText) v[10], (LoadingBar) v[12], (AppCompatTextView) v[5], (AppCompatTextView) v[9]);
        mTextViewWarning.setTag(null);
        mTextViewHint.setTag(null);
        mButtonScan.setTag(null);
        mButtonConfirm.setTag(null);
        mButtonClose.setTag(null);
        ViewDataBinding cellTitle = mCellTitle;
        // The included binding is linked back to this one, so it knows which binding contains it.
        if (cellTitle != null) {
            cellTitle.mContainingBinding = this;
        }
        ((LinearLayout) v[1]).setTag(null);
        mTextViewTitle = (AppCompatTextView) v[2];
        mTextViewTitle.setTag(null);
        mTextViewBalance = (AppCompatTextView) v[4];
        mTextViewBalance.setTag(null);
        mContainer = (LinearLayout) v[8];
        mContainer.setTag(null);
        mTextViewError.setTag(null);
        mCheckIcon.setTag(null);
        mButtonAddress.setTag(null);
        mButtonQr.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets only the invalidate-all bit. Every mask in executeBindings includes 0x800, so the
        // first pass refreshes every view.
        invalidateAll();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included cell title gets the same owner. LiveData-backed bindings update views only
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mCellTitle.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Ids 1, 2 and 3 select the coin, activity and view model. For example, setVariable(3, vm)
     * goes through setViewModel and sets bit 0x400.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            mCoin = (Coin) o;
            // The coin is assigned directly here. Its 0x100 bit is read only by the title mask
            // 0x900, so a new coin refreshes just the title.
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (2 == n) {
            setActivity((WithdrawalAddressAddActivity) o);
        }
        else if (3 == n) {
            setViewModel((WithdrawalAddressViewModel) o);
        }
        else {
            // An unknown id returns false, telling the caller the variable does not belong to this
            // layout.
            b = false;
        }
        return b;
    }
    
    /**
     * Each onChange method is reached through onFieldChange. Only field id 0, a whole-object
     * change, sets its bit. Other ids return false and schedule nothing.
     */
    public final boolean onChangeCellTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Warning text is slot 6, bit 0x40.
     */
    public final boolean onChangeWarningText(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Confirm-enabled flag is slot 5, bit 0x20.
     */
    public final boolean onChangeEnabledFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Loading flag is slot 0, bit 1.
     */
    public final boolean onChangeLoadingFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Balance text is slot 2, bit 4.
     */
    public final boolean onChangeBalanceText(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Error visibility is slot 4, bit 0x10.
     */
    public final boolean onChangeErrorVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Runs on the UI thread after a rebind request. Each value is read only when its bit, the
     * view-model bit 0x400 or invalidate-all 0x800 is set. A view is written only under the same
     * mask, so the null or false defaults given to unread values never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Coin coin = mCoin;
        final WithdrawalAddressAddActivity activity = mActivity;
        final WithdrawalAddressViewModel viewModel = mViewModel;
        // 0x900 means a new coin or a full invalidate. A null coin passes a null name code into
        // the add_address format.
        long titleDirty = 0x900L & dirtyFlags;
        String mTitle;
        if (titleDirty != 0L) {
            String nameCode = coin != null ? coin.getNameCode() : null;
            mTitle = mTextViewTitle.getResources().getString(R.string.add_address, nameCode);
        }
        else {
            mTitle = null;
        }
        // 0xa00 means a new activity or a full invalidate.
        long activityDirty = 0xa00L & dirtyFlags;
        View.OnClickListener target;
        DispatchingCallback activityCallback;
        // Clicks go to the activity; the watcher callback is created once and retargeted.
        if (activityDirty != 0L && activity != null) {
            target = activity;
            activityCallback = mActivityListener2;
            if (activityCallback == null) {
                activityCallback = new DispatchingCallback(20);
                mActivityListener2 = activityCallback;
            }
            activityCallback.target = activity;
        }
        else {
            // If the activity was set to null, the click listeners and the warning text watcher
            // are cleared rather than left on the old activity.
            target = null;
            activityCallback = null;
        }
        ViewClickListener2 hintCallback;
        String mHintText;
        ViewClickListener2 errorCallback;
        boolean mObservable;
        String mErrorText;
        String mWarningText;
        boolean b;
        String mBalanceText;
        Boolean mErrorVisible;
        // 0xcfd covers the view model, invalidate-all and every observed field except the
        // cell-title bit 0x2. Example: the enabled flag changes, onFieldChange(5, 0, …) sets 0x20,
        // only the 0xc20 branch reads a value, and only mButtonConfirm.setEnabled runs below.
        if ((0xcfdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getIsLoading();
                }
                else {
                    loading = null;
                }
                // Re-registers slot 0 on the current view model's observable, replacing the old
                // one. A null view model unregisters it, so later changes arrive as
                // onFieldChange(0, …).
                updateRegistration(0, loading);
                if (loading != null) {
                    mObservable = loading.get();
                }
                else {
                    mObservable = false;
                }
            }
            else {
                mObservable = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField balance;
                if (viewModel != null) {
                    balance = viewModel.getBalanceText();
                }
                else {
                    balance = null;
                }
                updateRegistration(2, balance);
                if (balance != null) {
                    mBalanceText = (String) balance.get();
                }
                else {
                    mBalanceText = null;
                }
            }
            else {
                mBalanceText = null;
            }
            // The text-watcher callbacks need a receiver, so they are built only when a view model
            // exists. Otherwise the watchers below are set to null.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                errorCallback = mCoinCallback;
                if (errorCallback == null) {
                    errorCallback = new ViewClickListener2(1);
                    mCoinCallback = errorCallback;
                }
                errorCallback.receiver = viewModel;
                hintCallback = mCoinCallback2;
                if (hintCallback == null) {
                    hintCallback = new ViewClickListener2(0);
                    mCoinCallback2 = hintCallback;
                }
                hintCallback.receiver = viewModel;
            }
            else {
                hintCallback = null;
                errorCallback = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                MutableLiveData errorTextData;
                if (viewModel != null) {
                    errorTextData = viewModel.getErrorText();
                }
                else {
                    errorTextData = null;
                }
                // LiveData slots are registered with updateLiveDataRegistration. They only deliver
                // changes while the lifecycle owner is active.
                updateLiveDataRegistration(3, errorTextData);
                if (errorTextData != null) {
                    mErrorText = (String) errorTextData.getValue();
                }
                else {
                    mErrorText = null;
                }
            }
            else {
                mErrorText = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                MutableLiveData errorVisibleData;
                if (viewModel != null) {
                    errorVisibleData = viewModel.getErrorVisible();
                }
                else {
                    errorVisibleData = null;
                }
                updateLiveDataRegistration(4, errorVisibleData);
                if (errorVisibleData != null) {
                    mErrorVisible = (Boolean) errorVisibleData.getValue();
                }
                else {
                    mErrorVisible = null;
                }
            }
            else {
                mErrorVisible = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableBoolean enabled;
                if (viewModel != null) {
                    enabled = viewModel.getConfirmEnabled();
                }
                else {
                    enabled = null;
                }
                updateRegistration(5, enabled);
                if (enabled != null) {
                    b = enabled.get();
                }
                else {
                    b = false;
                }
            }
            else {
                b = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                MutableLiveData warningTextData;
                if (viewModel != null) {
                    warningTextData = viewModel.getWarningText();
                }
                else {
                    warningTextData = null;
                }
                updateLiveDataRegistration(6, warningTextData);
                if (warningTextData != null) {
                    mWarningText = (String) warningTextData.getValue();
                }
                else {
                    mWarningText = null;
                }
            }
            else {
                mWarningText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                MutableLiveData hintTextData;
                if (viewModel != null) {
                    hintTextData = viewModel.getHintText();
                }
                else {
                    hintTextData = null;
                }
                updateLiveDataRegistration(7, hintTextData);
                if (hintTextData != null) {
                    mHintText = (String) hintTextData.getValue();
                }
                else {
                    mHintText = null;
                }
            }
            else {
                mHintText = null;
            }
        }
        else {
            // Nothing observed changed, so all view-model values keep defaults that the masks
            // below keep from being applied.
            mHintText = null;
            errorCallback = null;
            hintCallback = null;
            b = false;
            mWarningText = null;
            mBalanceText = null;
            mObservable = false;
            mErrorVisible = null;
            mErrorText = null;
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(mTextViewWarning, mWarningText);
        }
        if (activityDirty != 0L) {
            // The warning field's watcher is the activity's callback, paired with the inverse
            // listener that copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(mTextViewWarning, activityCallback, mWarningTextAttrChanged);
            mButtonScan.setOnClickListener(target);
            mButtonConfirm.setOnClickListener(target);
            // The included cell title gets the activity as its view variable and, under the
            // view-model mask below, the view model.
            mCellTitle.setVariable(BR.view, activity);
            mButtonAddress.setOnClickListener(target);
            mButtonQr.setOnClickListener(target);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(mTextViewHint, mHintText);
        }
        // Watchers are replaced on a new view model so the hint and error fields report to the
        // current one.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mTextViewHint, hintCallback, mHintTextAttrChanged);
            mCellTitle.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setTextWatcher(mTextViewError, errorCallback, mErrorTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            mButtonConfirm.setEnabled(b);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(mTextViewTitle, mTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(mTextViewBalance, mBalanceText);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The same error-visibility value shows or hides both the container and the error
            // text.
            ViewExtensionsKt.setVisibleOrGone(mContainer, mErrorVisible);
            ViewExtensionsKt.setVisibleOrGone(mTextViewError, mErrorVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(mTextViewError, mErrorText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // The check icon's visibility follows the view model's loading flag.
            ViewExtensionsKt.setVisibleOrGone(mCheckIcon, mObservable);
        }
        // Runs last, so the included binding applies the variables set in this pass.
        mCellTitle.executePendingBindings();
    }
    
    /**
     * Error text is slot 3, bit 8.
     */
    public final boolean onChangeErrorText(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x200 refreshes only the click listeners, the warning watcher and the cell title's view
     * variable.
     */
    public final void setActivity(final WithdrawalAddressAddActivity activity) {
        mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    
    /**
     * Every view-model read includes 0x400, so a new view model re-reads and re-registers all
     * seven fields on the next pass. The title and activity sections are skipped because 0x400 is
     * outside 0x900 and 0xa00.
     */
    public final void setViewModel(final WithdrawalAddressViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    
    /**
     * Also reports pending when only the included cell title has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mCellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Replaces the flags with only 0x800 and invalidates the included binding too, so both refresh
     * on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        mCellTitle.invalidateAll();
        requestRebind();
    }
    
    /**
     * Called when a registered observable changes. The local id n picks which slot's bit to set.
     * Ids outside 0 to 7 return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        boolean changed = false;
        switch (n) {
            case 0: {
                ObservableBoolean loading = (ObservableBoolean) o;
                return onChangeLoadingFlag(n2);
            }
            case 1: {
                CellTitleBinding cellTitle = (CellTitleBinding) o;
                return onChangeCellTitle(n2);
            }
            case 2: {
                ObservableField balance = (ObservableField) o;
                return onChangeBalanceText(n2);
            }
            case 3: {
                MutableLiveData errorTextData = (MutableLiveData) o;
                return onChangeErrorText(n2);
            }
            case 4: {
                MutableLiveData errorVisibleData = (MutableLiveData) o;
                return onChangeErrorVisible(n2);
            }
            case 5: {
                ObservableBoolean enabled = (ObservableBoolean) o;
                return onChangeEnabledFlag(n2);
            }
            case 6: {
                MutableLiveData warningTextData = (MutableLiveData) o;
                return onChangeWarningText(n2);
            }
            case 7: {
                MutableLiveData hintTextData = (MutableLiveData) o;
                // The hint text, slot 7, sets bit 0x80 here directly, under the same id-0 rule as
                // the other handlers.
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
}
