/*
 * Binds the SMS code login screen to an SmsActivity and an SmsViewModel. Each observed view-model
 * value owns one bit in pendingFlags, as do the activity, the view model and a full refresh.
 * setVariable, setViewModel, onFieldChange and invalidateAll set bits. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose masks match. The included
 * title cell is a nested binding, so the lifecycle owner, invalidation, pending checks and
 * execution are all passed on to it.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.login.oldLogin.SmsActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class SmsCodeBinding extends ActivitySmsBinding {
    /**
     * Describes the single include: the cell_title layout inside slot 1 fills slot 6 of the mapped
     * views.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Created once by executeBindings, then pointed at each new view model instead of being
     * replaced.
     */
    public LoginCodeWatcher textChangeListener;
    /** Two-way binding of the code field: the typed code goes to the view model's smsCode. */
    public final InverseBindingListener inverseListener = () -> {
        if (this.viewModel != null) this.viewModel.getSmsCode().setValue(String.valueOf(this.smsCodeInput.getText()));
    };
    /**
     * Bits: 1 smsCode, 2 loading, 4 included cell, 8 smsNumber enabled, 16 smsNumber, 32 submit
     * enabled, 64 activity, 128 view model, 256 everything.
     */
    public long pendingFlags;

    public SmsCodeBinding(View view) {
        // mapBindings walks the layout into 7 slots: 0 root frame, 1 linear layout, 2 code field,
        // 3 number button, 4 submit button, 5 progress bar, 6 included cell.
        this(view, ViewDataBinding.mapBindings(view, 7, includedLayouts, null));
    }

    private SmsCodeBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[4], (CellTitleBinding) bindings[6], (AppCompatEditText) bindings[2], (LoadingBar) bindings[5], (AppCompatTextView) bindings[3]);
        // invalidateAll at the end replaces this -1 with 256.
        this.pendingFlags = -1L;
        // Each bound view's tag is cleared; the root view then carries this binding under
        // R.id.dataBinding.
        this.submitButton.setTag(null);
        CellTitleBinding cellTitleBinding = (CellTitleBinding) this.includedCell;
        if (cellTitleBinding != null) {
            // Links the nested binding back to this one as its containing binding.
            cellTitleBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppCompatEditText) smsCodeInput).setTag(null);
        progress.setTag(null);
        ((AppCompatTextView) smsNumberButton).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        this.includedCell.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.activity = (SmsActivity) obj;
            synchronized (this) {
                // The activity bit on its own triggers only the click-listener and title-cell
                // activity updates, not a re-read of the view model.
                this.pendingFlags |= 64;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((SmsViewModel) obj);
        }
        return true;
    }

    /**
     * Property id 0 means the whole observed object changed. Other ids are ignored and return
     * false; the four handlers below follow the same rule with their own bit.
     */
    public final boolean onSmsNumberChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    public final boolean onSmsNumberEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    public final boolean onSmsCodeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    public final boolean onIncludedCellChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    /**
     * The view-model bit is part of every model-derived mask below, so each model value is read
     * again on the next pass.
     */
    public final void setViewModel(SmsViewModel smsViewModel) {
        this.viewModel = smsViewModel;
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.includedCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 256 is in every mask, so the other bits are not needed.
            this.pendingFlags = 256L;
        }
        this.includedCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            return onSmsCodeChanged(i2);
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        if (i2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.pendingFlags |= 32;
                        }
                        return true;
                    }
                    return onSmsNumberChanged(i2);
                }
                return onSmsNumberEnabledChanged(i2);
            }
            return onIncludedCellChanged(i2);
        }
        return onLoadingChanged(i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SmsActivity smsActivity = (SmsActivity) this.activity;
        SmsViewModel smsViewModel = (SmsViewModel) this.viewModel;
        // 320 is the activity bit plus the full-refresh bit.
        long activityFlags = 320 & j;
        View.OnClickListener onClickDispatcher;
        if (activityFlags != 0 && smsActivity != null) {
            // The activity itself serves as the click listener for both the submit button and the
            // number button.
            onClickDispatcher = smsActivity;
        } else {
            onClickDispatcher = null;
        }
        String smsCode;
        LoginCodeWatcher dispatchingCallback;
        boolean smsNumberEnabled;
        String smsNumber;
        boolean loading;
        boolean submitEnabled;
        // 443 covers every view-model bit except 4 and 64. Example: after onFieldChange(4, 0) sets
        // 16, only the smsNumber branch (mask 400) runs. The number text updates, while its
        // enabled state (392) and the click listeners (320) are left alone.
        if ((j & 443) != 0) {
            if ((j & 385) != 0) {
                MutableLiveData smsCodeValue = smsViewModel != null ? smsViewModel.getSmsCode() : null;
                // Registering again on each pass moves observation to the current view model, or
                // drops it when the model is null.
                updateLiveDataRegistration(0, smsCodeValue);
                smsCode = smsCodeValue != null ? (String) smsCodeValue.getValue() : null;
            } else {
                smsCode = null;
            }
            if ((j & 386) != 0) {
                ObservableBoolean loadingFlag = smsViewModel != null ? smsViewModel.getLoading() : null;
                updateRegistration(1, loadingFlag);
                loading = loadingFlag != null ? loadingFlag.get() : false;
            } else {
                loading = false;
            }
            if ((j & 384) != 0 && smsViewModel != null) {
                dispatchingCallback = this.textChangeListener;
                if (dispatchingCallback == null) {
                    dispatchingCallback = new LoginCodeWatcher(17);
                    this.textChangeListener = dispatchingCallback;
                }
                dispatchingCallback.setTarget(smsViewModel);
            } else {
                dispatchingCallback = null;
            }
            if ((j & 392) != 0) {
                MutableLiveData enabledValue = smsViewModel != null ? smsViewModel.getSmsNumberEnabled() : null;
                updateLiveDataRegistration(3, enabledValue);
                // safeUnbox turns a missing Boolean into false.
                smsNumberEnabled = ViewDataBinding.safeUnbox(enabledValue != null ? (Boolean) enabledValue.getValue() : null);
            } else {
                smsNumberEnabled = false;
            }
            if ((j & 400) != 0) {
                MutableLiveData smsNumberValue = smsViewModel != null ? smsViewModel.getSmsNumber() : null;
                updateLiveDataRegistration(4, smsNumberValue);
                smsNumber = smsNumberValue != null ? (String) smsNumberValue.getValue() : null;
            } else {
                smsNumber = null;
            }
            if ((j & 416) != 0) {
                ObservableBoolean submitFlag = smsViewModel != null ? smsViewModel.getSubmitEnabled() : null;
                updateRegistration(5, submitFlag);
                submitEnabled = submitFlag != null ? submitFlag.get() : false;
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
            smsCode = null;
            dispatchingCallback = null;
            smsNumberEnabled = false;
            smsNumber = null;
            loading = false;
        }
        if ((j & 416) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if (activityFlags != 0) {
            this.submitButton.setOnClickListener(onClickDispatcher);
            this.includedCell.setActivity(smsActivity);
            ((AppCompatTextView) smsNumberButton).setOnClickListener(onClickDispatcher);
        }
        if ((j & 384) != 0) {
            this.includedCell.setVariable(BR.viewModel, smsViewModel);
            // Installs the change callback together with inverseListener, so edits in the field
            // reach smsCode.
            TextViewBindingAdapter.setTextWatcher((AppCompatEditText) smsCodeInput, dispatchingCallback, this.inverseListener);
        }
        if ((j & 385) != 0) {
            // The adapter skips the write when the text already matches, so a value echoed back
            // through inverseListener does not rewrite the field.
            TextViewBindingAdapter.setText((AppCompatEditText) smsCodeInput, smsCode);
        }
        if ((j & 386) != 0) {
            ViewExtensionsKt.setVisibleOrGone(progress, loading);
        }
        if ((j & 400) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) smsNumberButton, smsNumber);
        }
        if ((j & 392) != 0) {
            ((AppCompatTextView) smsNumberButton).setEnabled(smsNumberEnabled);
        }
        // Runs the nested cell's bindings now, so it stays in step with this pass.
        this.includedCell.executePendingBindings();
    }

    static {
        // 7 matches the slot count given to mapBindings.
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(1, new int[]{6}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
    }
}
