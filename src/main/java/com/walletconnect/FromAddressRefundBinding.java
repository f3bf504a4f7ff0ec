/*
 * Binds a screen showing a deposit's from address, amount, code, status and transaction id, plus
 * three term entries with checkboxes. It maps the inflated views into fields and stores the
 * activity and view model as binding variables. Each variable setter and each observable change
 * callback ORs one bit into dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags and reruns only the blocks whose mask intersects them. Nine view-model
 * observables are registered into slots 0–8 during binding, so their later changes come back
 * through onFieldChange as the matching bit.
 */
package com.walletconnect;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.callaria.app.R;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FromAddressRefundBinding extends ActivityDoFromAddressBinding {
    /**
     * Puts the toolbar's view id at slot 27 of the 28-entry array that mapBindings fills; the
     * constructors read every view out of that array by index.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public final AppBarLayout appBar;
    public final AppCompatTextView firstTermContent;
    public final AppCompatTextView firstTermTitle;
    /**
     * Created on the first activity or full bind and reused afterwards; later passes only retarget
     * it to the current activity.
     */
    public CheckedChangeDispatcher checkedHandler;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x1000. Bits 0x1 to 0x100 stand for observable slots 0–8, 0x400 for the
     * activity and 0x800 for the view model.
     */
    public long dirtyFlags = -1L;
    public DispatchingCallback termsHandler;
    public final AppCompatTextView notRefundTermText;
    public final AppCompatTextView secondTermTitle;
    public final AppCompatTextView secondTermContent;
    public final AppCompatTextView noticeTermText;
    public final AppCompatTextView thirdTermTitle;
    public final AppCompatTextView thirdTermContent;
    public final AppCompatTextView statusText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView refundTermText;

    static {
        VIEW_ID_INDEX.put(R.id.toolbar_, 27);
    }

    public FromAddressRefundBinding(View view) {
        // Collects 28 views from the hierarchy in one pass before delegating; slot 0 holds a
        // FrameLayout and slot 27 the toolbar.
        this(view, ViewDataBinding.mapBindings(view, 28, null, VIEW_ID_INDEX));
    }

    private FromAddressRefundBinding(View view, Object[] indexedViews) {
        // Passes fourteen views by slot index to the parent constructor; the remaining views are
        // stored as fields of this class below.
        super(null, view, (AppCompatCheckBox) indexedViews[13], (AppCompatCheckBox) indexedViews[18], (AppCompatCheckBox) indexedViews[23], (RelativeLayout) indexedViews[12], (RelativeLayout) indexedViews[17], (RelativeLayout) indexedViews[22], (AppCompatImageView) indexedViews[2], (AppCompatTextView) indexedViews[24], (AppCompatTextView) indexedViews[8], (LoadingBar) indexedViews[26], (AppCompatTextView) indexedViews[4], (Toolbar) indexedViews[27], (AppCompatTextView) indexedViews[3], (AppCompatEditText) indexedViews[7]);
        // Clears each view's tag, which held the layout marker mapBindings used to find it.
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        thirdCheckBox.setTag(null);
        firstRow.setTag(null);
        secondRow.setTag(null);
        thirdRow.setTag(null);
        agreeButton.setTag(null);
        submitButton.setTag(null);
        fromAddressText.setTag(null);
        ((FrameLayout) indexedViews[0]).setTag(null);
        appBar = (AppBarLayout) indexedViews[1];
        appBar.setTag(null);
        firstTermTitle = (AppCompatTextView) indexedViews[10];
        firstTermTitle.setTag(null);
        firstTermContent = (AppCompatTextView) indexedViews[11];
        firstTermContent.setTag(null);
        notRefundTermText = (AppCompatTextView) indexedViews[14];
        notRefundTermText.setTag(null);
        secondTermTitle = (AppCompatTextView) indexedViews[15];
        secondTermTitle.setTag(null);
        secondTermContent = (AppCompatTextView) indexedViews[16];
        secondTermContent.setTag(null);
        noticeTermText = (AppCompatTextView) indexedViews[19];
        noticeTermText.setTag(null);
        thirdTermTitle = (AppCompatTextView) indexedViews[20];
        thirdTermTitle.setTag(null);
        thirdTermContent = (AppCompatTextView) indexedViews[21];
        thirdTermContent.setTag(null);
        statusText = (AppCompatTextView) indexedViews[25];
        statusText.setTag(null);
        amountText = (AppCompatTextView) indexedViews[5];
        amountText.setTag(null);
        codeText = (AppCompatTextView) indexedViews[6];
        codeText.setTag(null);
        refundTermText = (AppCompatTextView) indexedViews[9];
        refundTermText.setTag(null);
        noticeSection.setTag(null);
        depositStatusText.setTag(null);
        txIdText.setTag(null);
        confirmCheckBox.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        if (1 == variableId) {
            RefundDeposit model = (RefundDeposit) variableValue;
        } else if (2 == variableId) {
            activity = (DoFromAddressActivity) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            // Notifies property observers first; requestRebind then schedules executeBindings
            // rather than binding inline.
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 == variableId) {
            setViewModel((DoFromAddressViewModel) variableValue);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Slot 2 (the progress listener field). Only changedBitIndex 0, a whole-value change, marks
     * bit 0x4; returning true signals that a rebind is needed.
     */
    public final boolean onChangeProgressListener(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (getEnabled): bit 0x2 reruns the agree button visibility step.
     */
    public final boolean onChangeOtherFlag(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (getPending): bit 0x1 reruns submitButton.setEnabled.
     */
    public final boolean onChangeAgreeFlag(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (getLoadedDeposit): bit 0x8 refreshes checkbox enabling, submit visibility and row
     * click enabling.
     */
    public final boolean onChangeDepositInfo(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (getLoading): bit 0x40 toggles noticeSection.
     */
    public final boolean onChangeEnableFlag(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (getTerm): bit 0x80 rewrites the three term titles and contents.
     */
    public final boolean onChangeTermsList(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // each bit of dirtyFlags marks one changed observable or variable; 0x1000 forces a full rebind
        long pendingState;
        // Snapshotting and clearing under the lock means a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized (this) {
            pendingState = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so every step of this pass sees the same activity and view model.
        DoFromAddressActivity activityHandler = activity;
        DoFromAddressViewModel viewModelState = viewModel;
        View.OnClickListener clickHandlerState = null;
        CheckedChangeDispatcher checkedHandlerState = null;
        DispatchingCallback termsHandlerState = null;
        // 0x1D08 joins every mask that installs clickHandlerState: the rows (0x1C08), txIdText
        // (0x1D00) and the listener block (0x1400). With a null activity all handlers stay null,
        // and the steps below then set those listeners to null.
        if ((pendingState & 0x1D08L) != 0) {
            if (activityHandler != null) {
                // Clicks go to the activity.
                clickHandlerState = activityHandler;
            }
            // Dispatchers are prepared only on an activity change or a full rebind, the same bits
            // that gate the block installing them. A lone slot-3 change leaves checkedHandlerState
            // null, but that block is skipped, so the installed listeners stay in place.
            if ((pendingState & 0x1400L) != 0 && activityHandler != null) {
                checkedHandlerState = checkedHandler;
                if (checkedHandlerState == null) {
                    checkedHandlerState = new CheckedChangeDispatcher(6);
                    checkedHandler = checkedHandlerState;
                }
                checkedHandlerState.target = activityHandler;
                termsHandlerState = termsHandler;
                if (termsHandlerState == null) {
                    termsHandlerState = new DispatchingCallback(4);
                    termsHandler = termsHandlerState;
                }
                termsHandlerState.target = activityHandler;
            }
        }
        // Defaults used when the view model or an observable is null: false, null text and alpha
        // 0.
        boolean submitEnabled = false;
        boolean agreeVisible = false;
        Function2 offsetListener = null;
        boolean submitVisible = false;
        boolean inputsEnabled = false;
        String message = null;
        float messageAlpha = 0.0F;
        boolean loadingVisible = false;
        String firstTitle = null;
        String firstContent = null;
        String secondTitle = null;
        String secondContent = null;
        String thirdTitle = null;
        String thirdContent = null;
        String fromAddress = null;
        String depositStatus = null;
        String amount = null;
        String code = null;
        String txId = null;
        boolean depositEnabled = false;
        // 0x1DFF is the union of the masks below. Each inner mask also includes 0x1800, so a new
        // view model or a full rebind rereads every slot.
        if ((pendingState & 0x1DFFL) != 0) {
            if ((pendingState & 0x1801L) != 0) {
                ObservableBoolean submitEnabledFlag = viewModelState != null ? viewModelState.getPending() : null;
                // Registers slot 0 on the current observable, or drops the registration when it is
                // null, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, submitEnabledFlag);
                if (submitEnabledFlag != null) {
                    submitEnabled = submitEnabledFlag.get();
                }
            }
            if ((pendingState & 0x1802L) != 0) {
                ObservableBoolean agreeVisibleFlag = viewModelState != null ? viewModelState.getEnabled() : null;
                updateRegistration(1, agreeVisibleFlag);
                if (agreeVisibleFlag != null) {
                    agreeVisible = agreeVisibleFlag.get();
                }
            }
            if ((pendingState & 0x1804L) != 0) {
                ObservableField offsetListenerField = viewModelState != null ? viewModelState.getProgressListener() : null;
                updateRegistration(2, offsetListenerField);
                if (offsetListenerField != null) {
                    offsetListener = (Function2) offsetListenerField.get();
                }
            }
            if ((pendingState & 0x1C08L) != 0) {
                MutableLiveData submittedField = viewModelState != null ? viewModelState.getLoadedDeposit() : null;
                updateLiveDataRegistration(3, submittedField);
                // A null LiveData or a null value unboxes to false, so inputs stay enabled until a
                // true value arrives. A value of true makes submitVisible false, which hides
                // submit and disables the checkboxes and rows.
                submitVisible = !ViewDataBinding.safeUnbox(submittedField != null ? (Boolean) submittedField.getValue() : null);
                inputsEnabled = ViewDataBinding.safeUnbox(submitVisible);
            }
            if ((pendingState & 0x1810L) != 0) {
                ObservableField messageField = viewModelState != null ? viewModelState.getMessage() : null;
                updateRegistration(4, messageField);
                if (messageField != null) {
                    message = (String) messageField.get();
                }
            }
            if ((pendingState & 0x1820L) != 0) {
                ObservableFloat alphaField = viewModelState != null ? viewModelState.getProgress() : null;
                updateRegistration(5, alphaField);
                if (alphaField != null) {
                    // Alpha stays 0 when the view model or the field is missing.
                    messageAlpha = alphaField.get();
                }
            }
            if ((pendingState & 0x1840L) != 0) {
                ObservableBoolean loadingFlag = viewModelState != null ? viewModelState.getLoading() : null;
                updateRegistration(6, loadingFlag);
                if (loadingFlag != null) {
                    loadingVisible = loadingFlag.get();
                }
            }
            if ((pendingState & 0x1880L) != 0) {
                MutableLiveData termsField = viewModelState != null ? viewModelState.getTerm() : null;
                updateLiveDataRegistration(7, termsField);
                TermOf termOf = termsField != null ? (TermOf) termsField.getValue() : null;
                TermOf.Contents contents = termOf != null ? termOf.getContents() : null;
                List<TermOf.Terms> termList = contents != null ? contents.getTerms() : null;
                TermOf.Terms firstTerm = null;
                TermOf.Terms secondTerm = null;
                TermOf.Terms thirdTerm = null;
                // getFromList yields null for an index past the end. With only two terms, the
                // third title and content stay null and those views are cleared.
                if (termList != null) {
                    secondTerm = (TermOf.Terms) ViewDataBinding.getFromList(termList, 1);
                    thirdTerm = (TermOf.Terms) ViewDataBinding.getFromList(termList, 2);
                    firstTerm = (TermOf.Terms) ViewDataBinding.getFromList(termList, 0);
                }
                if (secondTerm != null) {
                    secondContent = secondTerm.getContent();
                    secondTitle = secondTerm.getTitle();
                }
                if (thirdTerm != null) {
                    thirdTitle = thirdTerm.getTitle();
                    thirdContent = thirdTerm.getContent();
                }
                if (firstTerm != null) {
                    firstTitle = firstTerm.getTitle();
                    firstContent = firstTerm.getContent();
                }
            }
            // Includes the activity bit because txIdText's click binding at the end needs both
            // depositEnabled and the click handler.
            if ((pendingState & 0x1D00L) != 0) {
                MutableLiveData refundField = viewModelState != null ? viewModelState.getData() : null;
                updateLiveDataRegistration(8, refundField);
                RefundDeposit refundDeposit = refundField != null ? (RefundDeposit) refundField.getValue() : null;
                // Texts are reread only on data, view-model or full changes; an activity change
                // alone refreshes depositEnabled only.
                if ((pendingState & 0x1900L) != 0 && refundDeposit != null) {
                    fromAddress = refundDeposit.getFromAddr();
                    depositStatus = refundDeposit.statusText(getRoot().getContext());
                    amount = refundDeposit.getAmount();
                    code = refundDeposit.getCode();
                    txId = refundDeposit.getTxId(getRoot().getContext());
                }
                if (refundDeposit != null) {
                    depositEnabled = refundDeposit.getEnable();
                }
            }
        }
        // A subset of 0x1C08, so inputsEnabled and submitVisible were computed above whenever this
        // block runs.
        if ((pendingState & 0x1808L) != 0) {
            firstCheckBox.setEnabled(inputsEnabled);
            secondCheckBox.setEnabled(inputsEnabled);
            thirdCheckBox.setEnabled(inputsEnabled);
            ViewExtensionsKt.setVisibleOrGone(submitButton, submitVisible);
            confirmCheckBox.setEnabled(inputsEnabled);
        }
        // Runs only on an activity change or a full rebind; with a null activity these calls set
        // the listeners to null.
        if ((pendingState & 0x1400L) != 0) {
            firstCheckBox.setOnCheckedChangeListener(checkedHandlerState);
            secondCheckBox.setOnCheckedChangeListener(checkedHandlerState);
            thirdCheckBox.setOnCheckedChangeListener(checkedHandlerState);
            agreeButton.setOnClickListener(clickHandlerState);
            submitButton.setOnClickListener(clickHandlerState);
            TextViewBindingAdapter.setTextWatcher(confirmCheckBox, termsHandlerState, null);
        }
        if ((pendingState & 0x1C08L) != 0) {
            // setOnClick sets both the listener and the row's clickable state, so rows stop
            // responding once a deposit is loaded.
            ViewBindingAdapter.setOnClick(firstRow, clickHandlerState, inputsEnabled);
            ViewBindingAdapter.setOnClick(secondRow, clickHandlerState, inputsEnabled);
            ViewBindingAdapter.setOnClick(thirdRow, clickHandlerState, inputsEnabled);
        }
        if ((pendingState & 0x1802L) != 0) {
            ViewExtensionsKt.setVisibleOrInvisible(agreeButton, agreeVisible);
        }
        if ((pendingState & 0x1801L) != 0) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((pendingState & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(fromAddressText, fromAddress);
            TextViewBindingAdapter.setText(amountText, amount);
            TextViewBindingAdapter.setText(codeText, code);
            TextViewBindingAdapter.setText(depositStatusText, depositStatus);
            ViewExtensionsKt.setHtmlText(txIdText, txId);
        }
        if ((pendingState & 0x1804L) != 0) {
            ViewExtensionsKt.setOffsetChangedListener(appBar, offsetListener);
        }
        if ((pendingState & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(firstTermTitle, firstTitle);
            ViewExtensionsKt.setHtmlText(firstTermContent, firstContent);
            TextViewBindingAdapter.setText(secondTermTitle, secondTitle);
            ViewExtensionsKt.setHtmlText(secondTermContent, secondContent);
            TextViewBindingAdapter.setText(thirdTermTitle, thirdTitle);
            ViewExtensionsKt.setHtmlText(thirdTermContent, thirdContent);
        }
        // Only a full rebind writes these numbered labels, since they come from fixed string
        // resources. list_number is formatted with 1, 2 or 3 and the term string.
        if ((pendingState & 0x1000L) != 0) {
            TextViewBindingAdapter.setText(notRefundTermText, notRefundTermText.getResources().getString(R.string.list_number, Integer.valueOf(2), notRefundTermText.getResources().getString(R.string.term_not_refund)));
            TextViewBindingAdapter.setText(noticeTermText, noticeTermText.getResources().getString(R.string.list_number, Integer.valueOf(3), noticeTermText.getResources().getString(R.string.term_notice)));
            TextViewBindingAdapter.setText(refundTermText, refundTermText.getResources().getString(R.string.list_number, Integer.valueOf(1), refundTermText.getResources().getString(R.string.term_refund)));
        }
        // View.setAlpha exists from API 11, hence the SDK guard.
        if ((pendingState & 0x1820L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            statusText.setAlpha(messageAlpha);
        }
        if ((pendingState & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(statusText, message);
        }
        if ((pendingState & 0x1840L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(noticeSection, loadingVisible);
        }
        if ((pendingState & 0x1D00L) != 0) {
            // txIdText is clickable only when the deposit reports enabled; a null deposit leaves
            // it unclickable.
            ViewBindingAdapter.setOnClick(txIdText, clickHandlerState, depositEnabled);
        }
    }

    /**
     * Slot 4 (getMessage): bit 0x10 rewrites statusText's text.
     */
    public final boolean onChangeStatusText(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (getProgress): bit 0x20 reapplies statusText's alpha.
     */
    public final boolean onChangeAlpha(int changedBitIndex) {
        if (changedBitIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is in every slot-reading mask, so a new view model re-registers all nine slots and
     * redraws the views they feed.
     */
    public final void setViewModel(DoFromAddressViewModel viewModelState) {
        this.viewModel = viewModelState;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changedBitIndex, Object holderObj) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                ObservableBoolean submitEnabledField = (ObservableBoolean) holderObj;
                return onChangeAgreeFlag(changedBitIndex);
            case 1:
                ObservableBoolean agreeVisibleField = (ObservableBoolean) holderObj;
                return onChangeOtherFlag(changedBitIndex);
            case 2:
                ObservableField offsetListenerField = (ObservableField) holderObj;
                return onChangeProgressListener(changedBitIndex);
            case 3:
                MutableLiveData submittedField = (MutableLiveData) holderObj;
                return onChangeDepositInfo(changedBitIndex);
            case 4:
                ObservableField messageField = (ObservableField) holderObj;
                return onChangeStatusText(changedBitIndex);
            case 5:
                ObservableFloat alphaField = (ObservableFloat) holderObj;
                return onChangeAlpha(changedBitIndex);
            case 6:
                ObservableBoolean loadingField = (ObservableBoolean) holderObj;
                return onChangeEnableFlag(changedBitIndex);
            case 7:
                MutableLiveData termsField = (MutableLiveData) holderObj;
                return onChangeTermsList(changedBitIndex);
            case 8:
                MutableLiveData refundField = (MutableLiveData) holderObj;
                if (changedBitIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    handled = true;
                }
                return handled;
            default:
                return false;
        }
    }
}
