/*
 * Keeps the step-3 wallet verification screen in step with its activity and view model through
 * Android data binding. Each observable flag or LiveData on the view model has its own slot; when
 * one changes, onFieldChange marks that slot's dirty bit. setVariable, setViewModel and
 * invalidateAll mark the variable bits or the full-rebind bit. executeBindings then takes the bits
 * once, re-registers and re-reads only the sources they name, and pushes texts, enabled states,
 * visibility and listeners to the views. Edits in the nickname and code fields flow back into the
 * view model, and the included cell_title binding shares the lifecycle owner, the variables and
 * invalidation.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binds the step-3 wallet screen to a PrivateWalletAddStep3Activity (variable id 2) and a
 * PrivateWalletAddStep3ViewModel (variable id 3). Dirty bits are 1<<n for observed field id n (0 to
 * 11), 0x1000 for the activity, 0x2000 for the view model and 0x4000 for a full rebind.
 */
public final class ActivityPrivateWalletAddStep3Binding extends ActivityPrivateWalletAddStep3BaseBinding {

    // Included view 19 = cell_title layout.
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(21);
    /**
     * View ids that mapBindings finds by id rather than by binding tag; nick_name_count_ lands in
     * slot 20 of the 21-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers the cell_title include inside the view in slot 1, so mapBindings places its
        // binding in slot 19, which the constructor passes to the base class.
        String[] includeLayoutsProperties = {"cell_title"};
        includedLayouts.setIncludes(1, new int[]{19}, includeLayoutsProperties, new int[]{R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick_name_count_, 20);
    }

    /** Two-way bindings: the nickname and the two code fields write back to the view model. */
    public final InverseBindingListener mCallback1 = () -> {
        // Copies the otpButton text into the nickname LiveData; with no view model bound, the edit
        // is not written back anywhere.
        if (this.viewModel != null) this.viewModel.getNickname().setValue(String.valueOf(this.otpButton.getText()));
    };
    public final InverseBindingListener mCallback2 = () -> {
        // Both code inputs write to the same authNumber LiveData, so text typed in one comes back
        // through slot 5 and is set into both otpInput and smsInput on the next pass.
        if (this.viewModel != null) this.viewModel.getAuthNumber().setValue(String.valueOf(this.otpInput.getText()));
    };
    public final InverseBindingListener mCallback3 = () -> {
        if (this.viewModel != null) this.viewModel.getAuthNumber().setValue(String.valueOf(this.smsInput.getText()));
    };
    public final AppCompatTextView certifyButtonText;
    public final AppCompatTextView certifyStatusText;
    public final AppCompatTextView needCertifyText;
    public final LinearLayout otpLayout;
    public final LinearLayout smsLayout;
    /**
     * Text watchers created on first use in executeBindings and kept here, so later passes reuse
     * them and only update their activity field.
     */
    public PrivateWalletTextWatcher step3ClickHandler;
    public PrivateWalletTextWatcher nextClickHandler;
    // One dirty bit per observed field and bound variable.
    public long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and collects the 21
     * tagged, included and id-mapped views into an array in the slot order the next constructor
     * expects.
     */
    public ActivityPrivateWalletAddStep3Binding(View root) {
        this(root, mapBindings(root, 21, includedLayouts, sViewsWithIds));
    }

    private ActivityPrivateWalletAddStep3Binding(View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a layout whose slot holds a different view
        // type makes this constructor throw ClassCastException.
        super(null, root, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[13], (CellTitleBinding) bindings[19], (AppCompatTextView) bindings[20], (AppCompatEditText) bindings[12],
                (LinearLayout) bindings[11], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[8],
                (AppCompatTextView) bindings[6], (LoadingBar) bindings[18], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15]);
        // Clearing the binding tags once the views are mapped frees the views' tags; only the root
        // keeps a tag, the binding itself under R.id.dataBinding.
        this.addressText.setTag(null);
        this.nextButton.setTag(null);
        this.checkButton.setTag(null);
        this.feeText.setTag(null);
        ViewDataBinding included = this.includedBinding;
        if (included != null) {
            // Marks this binding as the container of the included one, which the base class uses
            // to route the included binding's rebind requests through this binding.
            included.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Views that only this subclass declares are taken from their slots and untagged the same
        // way.
        this.certifyStatusText = (AppCompatTextView) bindings[16];
        this.certifyStatusText.setTag(null);
        this.certifyButtonText = (AppCompatTextView) bindings[2];
        this.certifyButtonText.setTag(null);
        this.needCertifyText = (AppCompatTextView) bindings[3];
        this.needCertifyText.setTag(null);
        this.otpLayout = (LinearLayout) bindings[4];
        this.otpLayout.setTag(null);
        this.smsLayout = (LinearLayout) bindings[7];
        this.smsLayout.setTag(null);
        this.otpButton.setTag(null);
        this.smsButton.setTag(null);
        this.otpInput.setTag(null);
        this.smsInput.setTag(null);
        this.resendButton.setTag(null);
        this.verifyContainer.setTag(null);
        this.sendButton.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first pass, which fills every view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding observes LiveData only under a lifecycle owner, so it gets the same
        // one as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for ids 2 and 3, so the caller can tell that other ids were not applied; a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.walletActivity = (PrivateWalletAddStep3Activity) variable;
            // The flag is set under the same lock executeBindings uses to take its snapshot, so a
            // concurrent pass either sees this bit or leaves it for the next pass.
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }

            // Observers of this binding hear about the new activity before the pass that rebuilds
            // the listeners is scheduled.
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }

            this.setViewModel((PrivateWalletAddStep3ViewModel) variable);
        }

        return true;
    }

    /**
     * Like every onChange handler here, marks its bit (0x100 for slot 8) only for field id 0, the
     * whole-value change that an ObservableBoolean or a LiveData reports; any other id returns
     * false, so no rebind follows.
     */
    public final boolean onChangeCellTitleFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 4 is certifyEnabled; its bit 0x10 falls inside the 0x6210 mask, so a change re-reads
     * certified too before the next button is updated.
     */
    public final boolean onChangeChainFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 1, completeEnabled, which decides whether checkButton is enabled.
     */
    public final boolean onChangeOwnerFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 2 is the isOtp registration that drives the certify and need-certify texts.
     */
    public final boolean onChangeStateFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 10 registers isOtp a second time, for the visibility of the otp and sms layouts, while
     * slot 2 drives the texts.
     */
    public final boolean onChangeOtpFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 6, loading, which shows or hides verifyContainer.
     */
    public final boolean onChangeEnabledFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }

            return true;
        }

        return false;
    }

    /**
     * Runs one binding pass: each section re-reads its source only when its own bit, the view
     * model bit 0x2000 or the full-rebind bit 0x4000 is in the snapshot, and each view setter runs
     * under the same mask, so views whose sources did not change keep their state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means that bits set by changes during
            // this pass survive for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        PrivateWalletAddStep3Activity activity = this.walletActivity;
        PrivateWalletAddStep3ViewModel model = this.viewModel;
        View.OnClickListener clickHandler;
        PrivateWalletTextWatcher step3Handler;
        PrivateWalletTextWatcher nextHandler;
        // Listeners are rebuilt only when the activity bit or the full-rebind bit is set; with no
        // activity they stay null, and the listener block below then clears every click listener
        // and text watcher.
        if ((dirtyFlags & 0x5000L) != 0L && activity != null) {
            clickHandler = activity;
            step3Handler = this.step3ClickHandler;
            if (step3Handler == null) {
                step3Handler = new PrivateWalletTextWatcher(1);
                this.step3ClickHandler = step3Handler;
            }

            step3Handler.activity = activity;
            nextHandler = this.nextClickHandler;
            if (nextHandler == null) {
                nextHandler = new PrivateWalletTextWatcher(0);
                this.nextClickHandler = nextHandler;
            }

            nextHandler.activity = activity;
        } else {
            clickHandler = null;
            step3Handler = null;
            nextHandler = null;
        }

        boolean loading;
        String sendText;
        boolean sendEnabled;
        boolean smsVisible;
        String address;
        String certifyText;
        String needCertifyString;
        boolean certified;
        String otpText;
        boolean otpVisible;
        String chainName;
        boolean notCertified;
        String certifyButtonString;
        String feeString;
        boolean checkEnabled;
        String codeText;
        // 0x6eff covers the view model's slot bits plus the view model and full-rebind bits but
        // not the activity bit, so a change of the activity alone skips every read below.
        if ((0x6effL & dirtyFlags) != 0L) {
            // Each block follows one pattern: fetch the observable from the view model,
            // re-register it in its slot so that a replaced view model swaps the listener, then
            // read it, using false or null when the model or the observable is missing.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableBoolean sendEnabledValue;
                if (model != null) {
                    sendEnabledValue = model.getSendEnabled();
                } else {
                    sendEnabledValue = null;
                }

                this.updateRegistration(0, sendEnabledValue);
                if (sendEnabledValue != null) {
                    sendEnabled = sendEnabledValue.get();
                } else {
                    sendEnabled = false;
                }
            } else {
                sendEnabled = false;
            }

            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableBoolean checkEnabledValue;
                if (model != null) {
                    checkEnabledValue = model.getCompleteEnabled();
                } else {
                    checkEnabledValue = null;
                }

                this.updateRegistration(1, checkEnabledValue);
                if (checkEnabledValue != null) {
                    checkEnabled = checkEnabledValue.get();
                } else {
                    checkEnabled = false;
                }
            } else {
                checkEnabled = false;
            }

            if ((dirtyFlags & 0x6000L) != 0L) {
                // The address object is read directly without any registration, so the address and
                // chain name refresh only when the view model is set again or everything is
                // invalidated.
                AuthenticationAddress authenticationAddress;
                if (model != null) {
                    authenticationAddress = model.authenticationAddress;
                } else {
                    authenticationAddress = null;
                }

                if (authenticationAddress != null) {
                    // The chain name needs a Context, which is taken from the root view.
                    chainName = authenticationAddress.getChainName(getRoot().getContext());
                    address = authenticationAddress.getAddress();
                } else {
                    address = null;
                    chainName = null;
                }
            } else {
                address = null;
                chainName = null;
            }

            long otpFlags = dirtyFlags & 0x6004L;
            if (otpFlags != 0L) {
                ObservableBoolean otpValue;
                if (model != null) {
                    otpValue = model.isOtp();
                } else {
                    otpValue = null;
                }

                this.updateRegistration(2, otpValue);
                boolean isOtp;
                if (otpValue != null) {
                    isOtp = otpValue.get();
                } else {
                    isOtp = false;
                }

                if (otpFlags != 0L) {
                    dirtyFlags |= isOtp ? 4259840L : 2129920L;
                }

                // True picks otp_certify and need_otp; false, including when there is no view
                // model, picks sms_certify and need_sms.
                if (isOtp) {
                    certifyButtonString = this.certifyButtonText.getResources().getString(R.string.otp_certify);
                } else {
                    certifyButtonString = this.certifyButtonText.getResources().getString(R.string.sms_certify);
                }

                needCertifyString = this.needCertifyText.getResources().getString(isOtp ? R.string.need_otp : R.string.need_sms);
            } else {
                certifyButtonString = null;
                needCertifyString = null;
            }

            if ((dirtyFlags & 0x6008L) != 0L) {
                MutableLiveData sendTextValue;
                if (model != null) {
                    sendTextValue = model.getTimerText();
                } else {
                    sendTextValue = null;
                }

                // LiveData slots go through updateLiveDataRegistration, which observes through the
                // lifecycle owner set on this binding.
                this.updateLiveDataRegistration(3, sendTextValue);
                if (sendTextValue != null) {
                    sendText = (String) sendTextValue.getValue();
                } else {
                    sendText = null;
                }
            } else {
                sendText = null;
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
                MutableLiveData codeTextValue;
                if (model != null) {
                    codeTextValue = model.getAuthNumber();
                } else {
                    codeTextValue = null;
                }

                this.updateLiveDataRegistration(5, codeTextValue);
                if (codeTextValue != null) {
                    codeText = (String) codeTextValue.getValue();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableBoolean loadingValue;
                if (model != null) {
                    loadingValue = model.getLoading();
                } else {
                    loadingValue = null;
                }

                this.updateRegistration(6, loadingValue);
                if (loadingValue != null) {
                    loading = loadingValue.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }

            if ((dirtyFlags & 0x6080L) != 0L) {
                MutableLiveData feeTextValue;
                if (model != null) {
                    feeTextValue = model.getNicknameErrorReason();
                } else {
                    feeTextValue = null;
                }

                // The nickname error reason is the text shown in feeText.
                this.updateLiveDataRegistration(7, feeTextValue);
                if (feeTextValue != null) {
                    feeString = (String) feeTextValue.getValue();
                } else {
                    feeString = null;
                }
            } else {
                feeString = null;
            }

            // This section also runs for bit 0x10, so the certified value is known in the same
            // pass in which certifyEnabled is applied.
            if ((dirtyFlags & 0x6210L) != 0L) {
                ObservableBoolean certifiedValue;
                if (model != null) {
                    certifiedValue = model.getCertified();
                } else {
                    certifiedValue = null;
                }

                this.updateRegistration(9, certifiedValue);
                if (certifiedValue != null) {
                    certified = certifiedValue.get();
                } else {
                    certified = false;
                }

                // The button text depends only on certified, so it is rebuilt for bit 0x200 or a
                // view model or full rebind, not for certifyEnabled changes.
                if ((dirtyFlags & 0x6200L) != 0L) {
                    dirtyFlags |= certified ? 1048576L : 524288L;
                }

                notCertified = !certified;
                // Bit 0x40000 tells the later section to read certifyEnabled and is set only while
                // not certified. Trace: certifyEnabled fires, bit 0x10 is set, certified reads
                // false, 0x40000 is added, certifyEnabled is read and registered, and the next
                // button takes its value.
                if ((dirtyFlags & 0x6210L) != 0L) {
                    if (notCertified) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x6200L) != 0L) {
                    certifyText = this.nextButton.getResources()
                            .getString(certified ? R.string.certification_complete : R.string.move_certification);
                } else {
                    certifyText = null;
                }
            } else {
                certifyText = null;
                certified = false;
                notCertified = false;
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableBoolean otpLayoutValue;
                if (model != null) {
                    otpLayoutValue = model.isOtp();
                } else {
                    otpLayoutValue = null;
                }

                this.updateRegistration(10, otpLayoutValue);
                if (otpLayoutValue != null) {
                    otpVisible = otpLayoutValue.get();
                } else {
                    otpVisible = false;
                }

                // The two layouts exclude each other; with no view model otpVisible is false, so
                // the SMS layout shows and the OTP layout is hidden.
                smsVisible = !otpVisible;
            } else {
                otpVisible = false;
                smsVisible = false;
            }

            // The nickname is shown in otpButton, the same view whose edits mCallback1 writes
            // back, so an edit comes back through slot 11.
            if ((dirtyFlags & 0x6800L) != 0L) {
                MutableLiveData otpTextValue;
                if (model != null) {
                    otpTextValue = model.getNickname();
                } else {
                    otpTextValue = null;
                }

                this.updateLiveDataRegistration(11, otpTextValue);
                if (otpTextValue != null) {
                    otpText = (String) otpTextValue.getValue();
                } else {
                    otpText = null;
                }
            } else {
                otpText = null;
            }
        } else {
            // Defaults for when no slot, view model or full-rebind bit is set; none of the setters
            // that use these values run in that case.
            checkEnabled = false;
            certifyText = null;
            feeString = null;
            certifyButtonString = null;
            chainName = null;
            certified = false;
            notCertified = false;
            address = null;
            codeText = null;
            otpText = null;
            loading = false;
            smsVisible = false;
            otpVisible = false;
            needCertifyString = null;
            sendText = null;
            sendEnabled = false;
        }

        boolean certifyEnabled;
        // certifyEnabled is read, and slot 4 registered, only on the 0x40000 path, so while
        // certified this pass neither reads nor re-registers it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableBoolean certifyEnabledValue;
            if (model != null) {
                certifyEnabledValue = model.getCertifyEnabled();
            } else {
                certifyEnabledValue = null;
            }

            this.updateRegistration(4, certifyEnabledValue);
            if (certifyEnabledValue != null) {
                certifyEnabled = certifyEnabledValue.get();
            } else {
                certifyEnabled = false;
            }
        } else {
            certifyEnabled = false;
        }

        // The certify button is only enabled while not yet certified.
        long certifiedFlags = dirtyFlags & 0x6210L;
        // Example: with certified true, notCertified is false, so nextButton is disabled even when
        // certifyEnabled is true; it is also forced false whenever the certified section did not
        // run.
        if (certifiedFlags == 0L || !notCertified) {
            certifyEnabled = false;
        }

        // The address text, the chain name in certifyStatusText and the included binding's
        // viewModel change only with the view model or a full rebind.
        if ((dirtyFlags & 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
            this.includedBinding.setVariable(BR.viewModel, model);
            TextViewBindingAdapter.setText(this.certifyStatusText, chainName);
        }

        // The next button's enabled state is applied whenever the certified section ran, using the
        // value settled by the check above.
        if (certifiedFlags != 0L) {
            this.nextButton.setEnabled(certifyEnabled);
        }

        // The activity is the click handler for all five buttons; when no activity is bound, null
        // is passed and the listeners are removed.
        if ((0x5000L & dirtyFlags) != 0L) {
            this.nextButton.setOnClickListener(clickHandler);
            this.checkButton.setOnClickListener(clickHandler);
            this.includedBinding.setVariable(BR.view, activity);
            // setTextWatcher pairs the watcher for typing with the inverse listener that writes
            // the text back; the two code inputs share the step3 watcher.
            TextViewBindingAdapter.setTextWatcher(this.otpButton, nextHandler, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.otpInput, step3Handler, this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.smsInput, step3Handler, this.mCallback3);
            this.resendButton.setOnClickListener(clickHandler);
            this.sendButton.setOnClickListener(clickHandler);
            this.confirmButton.setOnClickListener(clickHandler);
        }

        // Certification swaps which controls can be used: once certified, otpButton and smsButton
        // are enabled while the code inputs and the resend button are disabled, and before that it
        // is the reverse.
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, certifyText);
            this.otpButton.setEnabled(certified);
            this.smsButton.setEnabled(certified);
            this.otpInput.setEnabled(notCertified);
            this.smsInput.setEnabled(notCertified);
            this.resendButton.setEnabled(notCertified);
        }

        // checkButton follows completeEnabled from slot 1.
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.checkButton.setEnabled(checkEnabled);
        }

        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, feeString);
        }

        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.certifyButtonText, certifyButtonString);
            TextViewBindingAdapter.setText(this.needCertifyText, needCertifyString);
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.otpLayout, otpVisible);
            ViewExtensionsKt.setVisibleOrGone(this.smsLayout, smsVisible);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.otpButton, otpText);
        }

        // Both code inputs show the same authNumber value, so the hidden input always matches the
        // visible one.
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.otpInput, codeText);
            TextViewBindingAdapter.setText(this.smsInput, codeText);
        }

        // verifyContainer is visible only while loading is true.
        if ((dirtyFlags & 0x6040L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.verifyContainer, loading);
        }

        if ((dirtyFlags & 0x6001L) != 0L) {
            this.sendButton.setEnabled(sendEnabled);
        }

        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.sendButton, sendText);
        }

        // Runs last, so the included binding sees the view and viewModel variables set earlier in
        // this same pass.
        this.includedBinding.executePendingBindings();
    }

    /**
     * Slot 7, the nickname error reason shown in feeText.
     */
    public final boolean onChangeCertifyFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 5, authNumber, shown in both code inputs.
     */
    public final boolean onChangeNameFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 9, certified; its bit 0x200 drives the next button's text and which controls are
     * enabled.
     */
    public final boolean onChangeSmsFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 0, sendEnabled, which decides whether sendButton is enabled.
     */
    public final boolean onChangeTitleFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 3, the timer text shown on sendButton.
     */
    public final boolean onChangeDetailFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Same steps as setVariable: mark the view model bit under the lock, notify, then schedule a
     * pass that re-registers every slot against the new model.
     */
    public final void setViewModel(PrivateWalletAddStep3ViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding still has
     * its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Sets only bit 0x4000, which every section's mask includes, so the next pass re-reads all
     * sources; the included binding is invalidated too, so both refresh together.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }

        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called when a registered observable changes: localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration, and the result tells the base class
     * whether to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean res;
        switch (localFieldId) {
            case 0: {
                res = this.onChangeTitleFlag(fieldId);
                break;
            }
            case 1: {
                res = this.onChangeOwnerFlag(fieldId);
                break;
            }
            case 2: {
                res = this.onChangeStateFlag(fieldId);
                break;
            }
            case 3: {
                res = this.onChangeDetailFlag(fieldId);
                break;
            }
            case 4: {
                res = this.onChangeChainFlag(fieldId);
                break;
            }
            case 5: {
                res = this.onChangeNameFlag(fieldId);
                break;
            }
            case 6: {
                res = this.onChangeEnabledFlag(fieldId);
                break;
            }
            case 7: {
                res = this.onChangeCertifyFlag(fieldId);
                break;
            }
            case 8: {
                res = this.onChangeCellTitleFlag(fieldId);
                break;
            }
            case 9: {
                res = this.onChangeSmsFlag(fieldId);
                break;
            }
            case 10: {
                res = this.onChangeOtpFlag(fieldId);
                break;
            }
            case 11: {
                // Slot 11, the nickname LiveData, is handled inline with the same field-id rule.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }

                    res = true;
                } else {
                    res = false;
                }

                break;
            }
            // Slots without a case report no change.
            default: {
                res = false;
            }
        }

        return res;
    }
}
