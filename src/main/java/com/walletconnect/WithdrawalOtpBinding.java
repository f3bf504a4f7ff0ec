/*
 * Data binding for the withdrawal code-entry screen. It ties a WithdrawalAddress item, the
 * activity and a WithdrawalOtpViewModel to the views, plus one included cell_title layout. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and writes just the views whose bits are set. Both code inputs
 * show the view model's inputCode, the activity receives the button clicks, and lifecycle owner,
 * invalidation and pending checks are forwarded to the included binding.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class WithdrawalOtpBinding extends ActivityCoinDoWithdrawalOtpBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public final AppCompatTextView balanceText;
    public final InverseBindingListener firstCallback;
    // Bits 0-6 track the observed view model fields, bits 7-9 the bound variables, bit 10 a full rebind
    public long mDirtyFlags;
    public final CellTitleBinding mboundView3;
    public final AppCompatTextView mboundView4;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    public DispatchingCallback mboundView7AndroidViewViewOnClickListener;
    public final AppCompatTextView mboundView8;
    public final InverseBindingListener secondCallback;

    static {
        String[] layoutNames = {"cell_title"};
        // Fourteen view slots in all; slot 13 receives the included cell_title binding, which sits
        // inside the view at slot 1.
        includes.setIncludes(1, new int[]{13}, layoutNames, new int[]{R.layout.cell_title});
    }

    public WithdrawalOtpBinding(View view) {
        // mapBindings walks the inflated tree and returns the views indexed by binding slot, with
        // the include already resolved to its own binding.
        this(view, ViewDataBinding.mapBindings(view, 14, includes, null));
    }

    private WithdrawalOtpBinding(View view, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters, and each
        // index must match the slot mapBindings filled.
        super(null, view, (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[5], (LoadingBar) bindings[12], (AppCompatTextView) bindings[9]);
        // Two-way bindings: either code field writes the typed code to the view model's inputCode.
        this.firstCallback = () -> {
            if (this.viewModel != null) this.viewModel.getInputCode().setValue(String.valueOf(this.otpCodeInput.getText()));
        };
        this.secondCallback = () -> {
            if (this.viewModel != null) this.viewModel.getInputCode().setValue(String.valueOf(this.smsCodeInput.getText()));
        };
        // -1 marks everything dirty until invalidateAll at the end narrows it to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.balanceText = (AppCompatTextView) bindings[10];
        this.balanceText.setTag(null);
        this.mboundView3 = (CellTitleBinding) bindings[13];
        if (this.mboundView3 != null) {
            // Links the included binding back to this one as its container.
            this.mboundView3.mContainingBinding = this;
        }
        this.mboundView4 = (AppCompatTextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[7];
        this.mboundView8.setTag(null);
        this.otpCodeInput.setTag(null);
        this.smsCodeInput.setTag(null);
        this.otpActionButton.setTag(null);
        this.loadingBar.setTag(null);
        this.sendSmsButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Ids 1 to 3 select item, activity and view model; any other id returns false, telling the
        // caller this binding does not use that variable.
        if (1 == variableId) {
            this.item = (WithdrawalAddress) value;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(1);
            requestRebind();
            handled = true;
        } else if (2 == variableId) {
            setActivity((CoinDoWithdrawalOtpActivity) value);
            handled = true;
        } else if (3 == variableId) {
            setViewModel((WithdrawalOtpViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public boolean onChangeViewModelConfirmEnabled(int localFieldId) {
        // Only fieldId 0, a whole-value change, marks the bit; returning true makes the caller
        // request a rebind, while false leaves the change ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelOtpMode(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelIsEnabled(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelTitle(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelLabel(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelSecondEnabled(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawalAddress item = this.item;
        CoinDoWithdrawalOtpActivity parent = this.parent;
        WithdrawalOtpViewModel viewModel = this.viewModel;
        String itemBalance;
        // 1152 is 1024|128, meaning the item changed or a full rebind is due; with a null item,
        // both format arguments are passed as null.
        if ((flags & 1152) != 0) {
            String itemTotal;
            String itemCurrency;
            if (item != null) {
                itemTotal = item.getTotal();
                itemCurrency = item.getCode();
            } else {
                itemCurrency = null;
                itemTotal = null;
            }
            itemBalance = this.balanceText.getResources().getString(R.string.my_withdrawal_coin, itemTotal, itemCurrency);
        } else {
            itemBalance = null;
        }
        View.OnClickListener parentClickListener;
        // 1280 is 1024|256. Clicks go to the activity; with no activity, the buttons get a null
        // listener.
        if ((flags & 1280) != 0 && parent != null) {
            parentClickListener = parent;
        } else {
            parentClickListener = null;
        }
        String viewModelInputText;
        boolean viewModelIsLoading;
        boolean viewModelSendEnabled;
        boolean viewModelConfirmEnabled;
        DispatchingCallback textWatcherCallback;
        String viewModelLabel;
        boolean viewModelOtpMode;
        boolean otpSmsMode;
        String titleText;
        String viewModelOkButtonLabel;
        // 1663 is 1024|512 plus bits 0-6, so this block runs when the view model, any of its
        // observables or everything changed. Each sub-block reads its observable only when its own
        // bit, the view-model bit or the full bit is set; for example, 1537 is 1024|512|1 for
        // inputCode.
        if ((flags & 1663) != 0) {
            if ((flags & 1537) != 0) {
                MutableLiveData inputCode;
                if (viewModel != null) {
                    inputCode = viewModel.getInputCode();
                } else {
                    inputCode = null;
                }
                // Points slot 0 at the current LiveData, so a replaced view model moves the
                // listener to the new instance, and a null one leaves the slot empty.
                updateLiveDataRegistration(0, inputCode);
                if (inputCode != null) {
                    viewModelInputText = (String) inputCode.getValue();
                } else {
                    // A missing view model or observable falls back to null here and to false for
                    // the booleans below, so the views show an empty or disabled state.
                    viewModelInputText = null;
                }
            } else {
                viewModelInputText = null;
            }
            if ((flags & 1538) != 0) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.getIsLoading();
                } else {
                    isLoading = null;
                }
                updateRegistration(1, isLoading);
                if (isLoading != null) {
                    viewModelIsLoading = isLoading.get();
                } else {
                    viewModelIsLoading = false;
                }
            } else {
                viewModelIsLoading = false;
            }
            if ((flags & 1540) != 0) {
                ObservableBoolean isSendEnabled;
                if (viewModel != null) {
                    isSendEnabled = viewModel.getIsSendEnabled();
                } else {
                    isSendEnabled = null;
                }
                updateRegistration(2, isSendEnabled);
                if (isSendEnabled != null) {
                    viewModelSendEnabled = isSendEnabled.get();
                } else {
                    viewModelSendEnabled = false;
                }
            } else {
                viewModelSendEnabled = false;
            }
            if ((flags & 1544) != 0) {
                ObservableBoolean isConfirmEnabled;
                if (viewModel != null) {
                    isConfirmEnabled = viewModel.getIsConfirmEnabled();
                } else {
                    isConfirmEnabled = null;
                }
                updateRegistration(3, isConfirmEnabled);
                if (isConfirmEnabled != null) {
                    viewModelConfirmEnabled = isConfirmEnabled.get();
                } else {
                    viewModelConfirmEnabled = false;
                }
            } else {
                viewModelConfirmEnabled = false;
            }
            if ((flags & 1536) != 0 && viewModel != null) {
                // One listener object is created and then reused across rebinds; only its target
                // is switched to the current view model, and with no view model the inputs get a
                // null callback.
                textWatcherCallback = this.mboundView7AndroidViewViewOnClickListener;
                if (textWatcherCallback == null) {
                    textWatcherCallback = new DispatchingCallback(1);
                    this.mboundView7AndroidViewViewOnClickListener = textWatcherCallback;
                }
                textWatcherCallback.target = viewModel;
            } else {
                textWatcherCallback = null;
            }
            if ((flags & 1552) != 0) {
                ObservableField label;
                if (viewModel != null) {
                    label = viewModel.getLabel();
                } else {
                    label = null;
                }
                updateRegistration(4, label);
                if (label != null) {
                    viewModelLabel = (String) label.get();
                } else {
                    viewModelLabel = null;
                }
            } else {
                viewModelLabel = null;
            }
            long otpModeFlag = flags & 1568;
            if (otpModeFlag != 0) {
                ObservableBoolean isOtpMode;
                if (viewModel != null) {
                    isOtpMode = viewModel.getIsOtpMode();
                } else {
                    isOtpMode = null;
                }
                updateRegistration(5, isOtpMode);
                if (isOtpMode != null) {
                    viewModelOtpMode = isOtpMode.get();
                } else {
                    viewModelOtpMode = false;
                }
                if (otpModeFlag != 0) {
                    flags |= viewModelOtpMode ? 4096 : 2048;
                }
                // For example, isOtpMode true gives the OTP title, shows mboundView5 and hides
                // mboundView6. False or missing gives the SMS title and the reverse.
                otpSmsMode = !viewModelOtpMode;
                titleText = this.mboundView4.getResources().getString(viewModelOtpMode ? R.string.otp_withdrawal_title : R.string.sms_withdrawal_title);
            } else {
                otpSmsMode = false;
                titleText = null;
                viewModelOtpMode = false;
            }
            if ((flags & 1600) != 0) {
                MutableLiveData sendButtonText;
                if (viewModel != null) {
                    sendButtonText = viewModel.getSendButtonText();
                } else {
                    sendButtonText = null;
                }
                updateLiveDataRegistration(6, sendButtonText);
                if (sendButtonText != null) {
                    viewModelOkButtonLabel = (String) sendButtonText.getValue();
                } else {
                    viewModelOkButtonLabel = null;
                }
            } else {
                viewModelOkButtonLabel = null;
            }
        } else {
            otpSmsMode = false;
            titleText = null;
            viewModelInputText = null;
            viewModelIsLoading = false;
            viewModelLabel = null;
            viewModelSendEnabled = false;
            viewModelConfirmEnabled = false;
            textWatcherCallback = null;
            viewModelOkButtonLabel = null;
            viewModelOtpMode = false;
        }
        // Views are written only for the bits that are set. For example, flags 8 (isConfirmEnabled
        // changed) matches 1663 and 1544 only, so confirmButton.setEnabled is the single view
        // update and the defaults computed for other fields are never applied.
        if ((flags & 1544) != 0) {
            this.confirmButton.setEnabled(viewModelConfirmEnabled);
        }
        if ((flags & 1280) != 0) {
            this.confirmButton.setOnClickListener(parentClickListener);
            // The activity is also handed to the included layout as its view variable.
            this.mboundView3.setVariable(BR.view, parent);
            this.otpActionButton.setOnClickListener(parentClickListener);
            this.sendSmsButton.setOnClickListener(parentClickListener);
        }
        if ((flags & 1152) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, itemBalance);
        }
        if ((flags & 1536) != 0) {
            this.mboundView3.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.otpCodeInput, textWatcherCallback, this.firstCallback);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, textWatcherCallback, this.secondCallback);
        }
        if ((flags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, titleText);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView5, viewModelOtpMode);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView6, otpSmsMode);
        }
        if ((flags & 1552) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelLabel);
        }
        // Both inputs show the same inputCode, so text typed into one appears in the other on the
        // next rebind once the LiveData change is observed.
        if ((flags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.otpCodeInput, viewModelInputText);
            TextViewBindingAdapter.setText(this.smsCodeInput, viewModelInputText);
        }
        if ((flags & 1538) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, viewModelIsLoading);
        }
        if ((flags & 1540) != 0) {
            this.sendSmsButton.setEnabled(viewModelSendEnabled);
        }
        if ((flags & 1600) != 0) {
            TextViewBindingAdapter.setText(this.sendSmsButton, viewModelOkButtonLabel);
        }
        // The include is flushed last, after its variables were set above, so it binds this pass's
        // activity and view model.
        this.mboundView3.executePendingBindings();
    }

    /**
     * Stores the activity, marks bit 256 and notifies listeners; requestRebind defers the view
     * work to executeBindings.
     */
    public void setActivity(CoinDoWithdrawalOtpActivity Parent) {
        this.parent = Parent;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Marking 512 makes every view-model mask match on the next pass, so all observables are
     * re-read and re-registered against the new instance.
     */
    public void setViewModel(WithdrawalOtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings flushes it.
        return this.mboundView3.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 1024 is part of every mask in
            // executeBindings.
            this.mDirtyFlags = 1024;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Each local field id is the registration slot used in executeBindings (0 inputCode, 1
        // isLoading, 2 isSendEnabled, 3 isConfirmEnabled, 4 label, 5 isOtpMode, 6 sendButtonText)
        // and sets bit 1<<id; for example, slot 3 sets 8. Go by the slot, not the handler's name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelIsEnabled(fieldId);
            case 2:
                return onChangeViewModelSecondEnabled(fieldId);
            case 3:
                return onChangeViewModelConfirmEnabled(fieldId);
            case 4:
                return onChangeViewModelLabel(fieldId);
            case 5:
                return onChangeViewModelOtpMode(fieldId);
            case 6:
                // Slot 6 is handled inline and sets bit 64, which drives the 1600 mask for the
                // send button's text.
                MutableLiveData viewModelOkButtonLabel = (MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

}
