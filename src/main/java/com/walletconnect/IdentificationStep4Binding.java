/*
 * Binds a 24-view layout with an included title cell to a VbankStep3Activity and a
 * BankOwnershipViewModel. The activity acts as the click listener for the keypad, the digit boxes
 * and the action button. The view model's observables drive the loading bar, the remaining-count
 * text, the bank message, the three entered digits, contentLayout's visibility, and the action
 * button's label and enabled state. Observable changes arrive through onFieldChange, which for
 * field id 0 sets a bit in mDirtyFlags; setVariable, setViewModel and invalidateAll also set bits
 * and request a rebind. executeBindings later snapshots and clears the bits, reads only the values
 * whose bits are set and writes only the views those bits guard.
 */
package com.walletconnect;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.BankOwnershipViewModel;
import com.callaria.app.ui.certification.VbankStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep4Binding extends VbankStep3Binding {
    public static final IncludedLayouts sIncludes;

    /**
     * Pending-change bits: 1 loading, 2 title cell, 4 retry count, 8 submitting, 16 timer running,
     * 32 timer text, 64 input digits, 128 activity, 256 view model and 512 full refresh. Each mask
     * in executeBindings is 768 (view model or full refresh) plus the bit of the value it reads,
     * for example 772 for the retry count.
     */
    public long mDirtyFlags;

    public final AppCompatTextView bankText;
    public final AppCompatTextView step42Text;

    static {
        // Twenty-four bound slots; slot 1 holds the included cell_title layout, whose binding
        // lands in slot 23 as a CellTitleBinding.
        IncludedLayouts includes = new IncludedLayouts(24);
        sIncludes = includes;
        includes.setIncludes(1, new int[]{23}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
    }

    /**
     * mapBindings walks the view tree once and fills a 24-element array, which the private
     * constructor casts into typed fields.
     */
    public IdentificationStep4Binding(android.view.View view) {
        this(view, ViewDataBinding.mapBindings(view, 24, sIncludes, null));
    }

    private IdentificationStep4Binding(android.view.View view, Object[] bindings) {
        super(null, view, (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.FrameLayout) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (CellTitleBinding) bindings[23], (android.widget.LinearLayout) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (LoadingBar) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[20]);
        // Every bit is marked here, but invalidateAll at the end leaves only 512, which each mask
        // in executeBindings includes, so the first pass still writes every view.
        this.mDirtyFlags = -1;
        // Tags the inflater set for mapBindings are cleared once each view has been captured.
        this.remindCountText.setTag(null);
        this.keypadDelete.setTag(null);
        this.keypadEight.setTag(null);
        this.keypadFive.setTag(null);
        this.keypadFour.setTag(null);
        // Linking the included binding back to this one routes its rebind requests through this
        // binding.
        androidx.databinding.ViewDataBinding titleBinding = this.cellTitle;
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        this.contentLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.bankText = appCompatTextView;
        appCompatTextView.setTag(null);
        androidx.appcompat.widget.AppCompatTextView appCompatTextView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.step42Text = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.step43Text.setTag(null);
        this.keypadNine.setTag(null);
        this.firstDigitText.setTag(null);
        this.secondDigitText.setTag(null);
        this.thirdDigitText.setTag(null);
        this.keypadOne.setTag(null);
        this.loadingBar.setTag(null);
        this.keypadSeven.setTag(null);
        this.keypadSix.setTag(null);
        this.keypadThree.setTag(null);
        this.actionButton.setTag(null);
        this.keypadTwo.setTag(null);
        this.keypadZero.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets later lookups from the
        // view find this instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Passes the same owner down so the title cell's LiveData observations follow this screen's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 takes the activity, which doubles as the click listener; id 3 goes through
        // setViewModel; any other id returns false so the caller knows it was not handled.
        if (2 == variableId) {
            this.activity = (VbankStep3Activity) value;
            synchronized (this) {
                // Bit 128 only falls inside mask 640, so a new activity rebinds just the listeners
                // and the title cell's view variable.
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 == variableId) {
            setViewModel((BankOwnershipViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each change callback accepts only field id 0, the whole-object change id, and marks the bit
     * for its local id; any other field id returns false and leaves the flags alone.
     */
    public final boolean onChangeCellTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 16 for local id 4, the timer-running flag that drives contentLayout's visibility.
     */
    public final boolean onChangeViewModelIsOpen(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 1 for local id 0, the loading flag behind loadingBar.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 4 for local id 2, the retry count formatted into remindCountText.
     */
    public final boolean onChangeViewModelRemindCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 32 for local id 5, the timer-text LiveData shown on actionButton.
     */
    public final boolean onChangeViewModelBankList(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 8 for local id 3, the submitting flag that sets actionButton's enabled state.
     */
    public final boolean onChangeViewModelIsChecked(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving while this pass
        // runs sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VbankStep3Activity activity = this.activity;
        BankOwnershipViewModel viewModel = this.viewModel;
        // 640 = 512 + 128, so listeners are rebound on a full refresh or an activity change; a
        // null activity clears them.
        long listenerFlags = 640 & mDirtyFlags;
        boolean isTimerRunning = false;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        if (listenerFlags != 0 && activity != null) {
            onClickListener = activity;
            onClickListener2 = activity;
        } else {
            onClickListener = null;
            onClickListener2 = null;
        }
        boolean isLoading;
        String remindText;
        String secondDigit;
        String thirdDigit;
        String firstDigit;
        String bankMessage;
        boolean isSubmitting;
        String timerText;
        // 893 covers 256, 512 and every observable bit except the title cell's; when none is set,
        // all locals fall back to false or null, and the writes below are skipped by their own
        // masks.
        if ((mDirtyFlags & 893) != 0) {
            if ((mDirtyFlags & 769) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
                // updateRegistration ties local id 0 to whatever observable the current view model
                // returns, moving the listener when that object changes; with no view model the
                // flag reads false.
                updateRegistration(0, loading);
                isLoading = loading != null ? loading.get() : false;
            } else {
                isLoading = false;
            }
            if ((mDirtyFlags & 772) != 0) {
                ObservableInt retryCount = viewModel != null ? viewModel.getRetryCount() : null;
                updateRegistration(2, retryCount);
                // Example: a retry count of 3 is passed as the argument of R.string.remind_count;
                // with no view model the count reads 0.
                int count = retryCount != null ? retryCount.get() : 0;
                remindText = this.remindCountText.getResources().getString(R.string.remind_count, Integer.valueOf(count));
            } else {
                remindText = null;
            }
            if ((mDirtyFlags & 776) != 0) {
                ObservableBoolean submitting = viewModel != null ? viewModel.getSubmitting() : null;
                updateRegistration(3, submitting);
                isSubmitting = submitting != null ? submitting.get() : false;
            } else {
                isSubmitting = false;
            }
            if ((mDirtyFlags & 784) != 0) {
                ObservableBoolean timerRunning = viewModel != null ? viewModel.getTimerRunning() : null;
                updateRegistration(4, timerRunning);
                isTimerRunning = timerRunning != null ? timerRunning.get() : false;
            } else {
                isTimerRunning = false;
            }
            if ((mDirtyFlags & 800) != 0) {
                MutableLiveData timerTextValue = viewModel != null ? viewModel.getTimerText() : null;
                // LiveData updates only reach this binding once a lifecycle owner has been set.
                updateLiveDataRegistration(5, timerTextValue);
                timerText = timerTextValue != null ? (String) timerTextValue.getValue() : null;
            } else {
                timerText = null;
            }
            if ((mDirtyFlags & 768) != 0) {
                // The bank message has no observable of its own, so it is recomputed only when the
                // view model is replaced or on a full refresh (mask 768).
                Identify identify = viewModel != null ? viewModel.getIdentify() : null;
                String bankStr = identify != null ? identify.getBankStr() : null;
                bankMessage = this.bankText.getResources().getString(R.string.send_one_won_bank, bankStr);
            } else {
                bankMessage = null;
            }
            if ((mDirtyFlags & 832) != 0) {
                // The first three list entries fill the three boxes; getFromList returns null past
                // the end, so a one-entry list puts text in the first box and clears the other
                // two.
                ObservableArrayList digitList = viewModel != null ? viewModel.getInputDigits() : null;
                updateRegistration(6, digitList);
                if (digitList != null) {
                    secondDigit = (String) ViewDataBinding.getFromList(digitList, 1);
                    thirdDigit = (String) ViewDataBinding.getFromList(digitList, 2);
                    firstDigit = (String) ViewDataBinding.getFromList(digitList, 0);
                } else {
                    firstDigit = null;
                    secondDigit = null;
                    thirdDigit = null;
                }
            } else {
                firstDigit = null;
                secondDigit = null;
                thirdDigit = null;
            }
        } else {
            isLoading = false;
            isSubmitting = false;
            bankMessage = null;
            firstDigit = null;
            secondDigit = null;
            remindText = null;
            timerText = null;
            thirdDigit = null;
        }
        if ((mDirtyFlags & 772) != 0) {
            ViewExtensionsKt.setHtmlText(this.remindCountText, remindText);
        }
        if (listenerFlags != 0) {
            this.keypadDelete.setOnClickListener(onClickListener);
            this.keypadEight.setOnClickListener(onClickListener);
            this.keypadFive.setOnClickListener(onClickListener);
            this.keypadFour.setOnClickListener(onClickListener);
            // The title cell gets the activity as its view variable on the same trigger as the
            // click listeners.
            this.cellTitle.setVariable(BR.view, activity);
            this.keypadNine.setOnClickListener(onClickListener);
            this.firstDigitText.setOnClickListener(onClickListener2);
            this.secondDigitText.setOnClickListener(onClickListener2);
            this.thirdDigitText.setOnClickListener(onClickListener2);
            this.keypadOne.setOnClickListener(onClickListener);
            this.keypadSeven.setOnClickListener(onClickListener);
            this.keypadSix.setOnClickListener(onClickListener);
            this.keypadThree.setOnClickListener(onClickListener);
            this.actionButton.setOnClickListener(onClickListener2);
            this.keypadTwo.setOnClickListener(onClickListener);
            this.keypadZero.setOnClickListener(onClickListener);
        }
        if ((mDirtyFlags & 768) != 0) {
            // The title cell gets the view model whenever it is replaced or a full refresh runs.
            this.cellTitle.setVariable(BR.viewModel, viewModel);
            ViewExtensionsKt.setHtmlText(this.bankText, bankMessage);
        }
        if ((mDirtyFlags & 784) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.contentLayout, isTimerRunning);
        }
        // No observable feeds the two fixed instruction strings, so they are written only on a
        // full refresh.
        if ((mDirtyFlags & 512) != 0) {
            AppCompatTextView appCompatTextView = this.step42Text;
            ViewExtensionsKt.setHtmlText(appCompatTextView, appCompatTextView.getResources().getString(R.string.identification_step4_2));
            AppCompatTextView appCompatTextView2 = this.step43Text;
            ViewExtensionsKt.setHtmlText(appCompatTextView2, appCompatTextView2.getResources().getString(R.string.identification_step4_3));
        }
        if ((mDirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.firstDigitText, firstDigit);
            TextViewBindingAdapter.setText(this.secondDigitText, secondDigit);
            TextViewBindingAdapter.setText(this.thirdDigitText, thirdDigit);
        }
        if ((mDirtyFlags & 769) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, isLoading);
        }
        if ((mDirtyFlags & 800) != 0) {
            ViewExtensionsKt.setHtmlText(this.actionButton, timerText);
        }
        if ((mDirtyFlags & 776) != 0) {
            // The enabled state follows the submitting flag's value directly.
            this.actionButton.setEnabled(isSubmitting);
        }
        // Applies the variables just set on the title cell during this same pass.
        this.cellTitle.executePendingBindings();
    }

    /**
     * Bit 256 is in every view-model mask, so replacing the view model re-reads and re-registers
     * all its observables on the next pass.
     */
    public final void setViewModel(BankOwnershipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone forces every block of executeBindings; the title cell keeps its own flags,
            // so it is invalidated separately.
            this.mDirtyFlags = 512;
        }
        this.cellTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean onChangeViewModelIsLoading2;
        switch (localFieldId) {
            case 0:
                onChangeViewModelIsLoading2 = onChangeViewModelIsLoading(fieldId);
                break;
            case 1:
                onChangeViewModelIsLoading2 = onChangeCellTitle(fieldId);
                break;
            case 2:
                onChangeViewModelIsLoading2 = onChangeViewModelRemindCount(fieldId);
                break;
            case 3:
                onChangeViewModelIsLoading2 = onChangeViewModelIsChecked(fieldId);
                break;
            case 4:
                onChangeViewModelIsLoading2 = onChangeViewModelIsOpen(fieldId);
                break;
            case 5:
                onChangeViewModelIsLoading2 = onChangeViewModelBankList(fieldId);
                break;
            case 6:
                if (fieldId != 0) {
                    onChangeViewModelIsLoading2 = false;
                    break;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    onChangeViewModelIsLoading2 = true;
                    break;
                }
            default:
                onChangeViewModelIsLoading2 = false;
                break;
        }
        return onChangeViewModelIsLoading2;
    }
}
