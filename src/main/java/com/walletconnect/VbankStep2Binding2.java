/*
 * Data binding that pushes a BankNumberViewModel's observable state and a VbankStep2Activity's
 * handlers into the bank, bank-code, my-bank, holder-name, number-input and loading views and an
 * included title layout. Setters and change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers the
 * observables whose bits are set, derives text and enabled states, and updates only the views
 * whose mask matches. The included cellTitle binding receives the lifecycle owner, variables,
 * invalidation and pending-work checks.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.Bank;
import com.callaria.app.data.model.MyBank;
import com.callaria.app.ui.certification.VbankStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class VbankStep2Binding2 extends VbankStep2Binding {

    /**
     * One include: view index 1 hosts layout cell_title, whose binding fills slot 9 of the 10-slot
     * bindings array.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Pending-update bitmask guarded by synchronized(this). Bits 0–6 mirror observable
     * registration slots, 0x80 the activity, 0x100 the view model and 0x200 a full refresh.
     * Starting at -1 sets every bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Text-change callback created once in executeBindings and reused, with its target reset to
     * the current activity on each matching pass.
     */
    public DispatchingCallback activityHandler;
    /**
     * Title view from binding slot 5; it only receives the fixed HTML string on a full refresh.
     */
    public final AppCompatTextView titleView;

    static {
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(1, new int[]{9},
                new String[]{"cell_title"},
                new int[]{R.layout.cell_title});
    }

    /**
     * mapBindings fills 10 slots from the view tree, using INCLUDES to place the cell_title
     * binding in slot 9.
     */
    public VbankStep2Binding2(View view) {
        this(view, mapBindings(view, 10, INCLUDES, null));
    }

    private VbankStep2Binding2(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (CellTitleBinding) bindings[9], (AppCompatTextView) bindings[6],
                (AppCompatEditText) bindings[3], (LoadingBar) bindings[8]);
        // The tags mapBindings read to find these views are cleared once each view is captured.
        bankView.setTag(null);
        bankCodeView.setTag(null);
        myBankView.setTag(null);
        ViewDataBinding titleBinding = this.cellTitle;
        if (titleBinding != null) {
            // Linking the include to this binding routes its rebind requests through the parent.
            titleBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        titleView = (AppCompatTextView) bindings[5];
        titleView.setTag(null);
        holderNameView.setTag(null);
        numberInput.setTag(null);
        loadingBar.setTag(null);
        // Registering under R.id.dataBinding lets this binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Starts with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 stores the activity and sets 0x80, which drives the click listeners, the
        // text watcher and the title's view variable. Id 3 goes through setViewModel, and any
        // other id returns false as not consumed.
        if (2 == i) {
            activity = (VbankStep2Activity) obj;
            synchronized (this) {
                dirtyFlags |= 128;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((BankNumberViewModel) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // Registration slot i maps to dirty bit 1 << i, for example slot 4 gives 16. Only fieldId
        // 0 counts as a change; any other id leaves the bits alone and returns false.
        switch (i) {
            case 0:
                return onChangeFieldBit0(fieldId);
            case 1:
                return onChangeFieldBit1(fieldId);
            case 2:
                return onChangeFieldBit2(fieldId);
            case 3:
                return onChangeFieldBit3(fieldId);
            case 4:
                return onChangeFieldBit4(fieldId);
            case 5:
                return onChangeFieldBit5(fieldId);
            case 6:
                // Slot 6, the saving flag, is handled inline, setting 64 = 1 << 6 as the helpers
                // do for slots 0 to 5.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Each onChangeFieldBitN helper follows one rule: fieldId 0 sets bit 1 << N under the lock and
     * returns true.
     */
    public final boolean onChangeFieldBit1(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the bank LiveData.
     */
    public final boolean onChangeFieldBit2(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the resolving-bank flag.
     */
    public final boolean onChangeFieldBit4(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the loading flag.
     */
    public final boolean onChangeFieldBit0(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the my-bank field.
     */
    public final boolean onChangeFieldBit5(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the bank-code field.
     */
    public final boolean onChangeFieldBit3(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot is taken and cleared under the lock, so changes arriving during this pass
        // set fresh bits and cause another rebind rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        VbankStep2Activity currentActivity = activity;
        BankNumberViewModel currentViewModel = viewModel;
        View.OnClickListener clickHandler;
        DispatchingCallback textHandler;
        // 0x280 means the activity (0x80) or a full refresh (0x200) is pending. The activity
        // itself is the click listener, and the reused DispatchingCallback(19) is retargeted to
        // it. With no activity, both handlers become null and are detached below.
        if ((dirty & 0x280L) != 0 && currentActivity != null) {
            clickHandler = currentActivity;
            textHandler = activityHandler;
            if (textHandler == null) {
                textHandler = new DispatchingCallback(19);
                activityHandler = textHandler;
            }
            textHandler.target = currentActivity;
        } else {
            clickHandler = null;
            textHandler = null;
        }
        boolean bankSelected;
        String bankCode;
        boolean bankEnabled;
        ObservableField myBankField;
        Bank bankData;
        boolean saving;
        String holderName;
        MyBank myBank;
        boolean hasMyBank;
        boolean noMyBank;
        boolean loading;
        // 0x37d covers slots 0 and 2–6 plus 0x100 and 0x200; when none is set, every derived value
        // keeps its default. Each block below re-registers its observable, or clears the slot when
        // the view model is null, before reading it. Absent values read as false or null.
        if ((dirty & 0x37dL) != 0) {
            if ((dirty & 0x301L) != 0) {
                ObservableBoolean loadingField = currentViewModel != null ? currentViewModel.getLoading() : null;
                updateRegistration(0, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
            if ((dirty & 0x304L) != 0) {
                MutableLiveData liveBank = currentViewModel != null ? currentViewModel.getBank() : null;
                updateLiveDataRegistration(2, liveBank);
                bankData = liveBank != null ? (Bank) liveBank.getValue() : null;
                bankSelected = bankData != null;
                // Derived bits 0x800 (bank present) or 0x400 (absent) pick the displayed name
                // further down.
                if (bankSelected) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            } else {
                bankData = null;
                bankSelected = false;
            }
            if ((dirty & 0x308L) != 0) {
                ObservableField liveBankCd = currentViewModel != null ? currentViewModel.getBankCode() : null;
                updateRegistration(3, liveBankCd);
                bankCode = liveBankCd != null ? (String) liveBankCd.get() : null;
            } else {
                bankCode = null;
            }
            if ((dirty & 0x310L) != 0) {
                ObservableBoolean isResolvingBank = currentViewModel != null ? currentViewModel.getResolvingBank() : null;
                updateRegistration(4, isResolvingBank);
                // The bank view is enabled while no bank resolution runs; a missing view model or
                // flag counts as not resolving.
                bankEnabled = !(isResolvingBank != null ? isResolvingBank.get() : false);
            } else {
                bankEnabled = false;
            }
            if ((dirty & 0x320L) != 0) {
                myBankField = currentViewModel != null ? currentViewModel.getMyBank() : null;
                updateRegistration(5, myBankField);
                myBank = myBankField != null ? (MyBank) myBankField.get() : null;
                hasMyBank = myBank != null;
                noMyBank = myBank == null;
                // Holder-name text comes from the record's mchtCustNm, and is null with no record.
                holderName = myBank != null ? myBank.mchtCustNm : null;
            } else {
                holderName = null;
                myBank = null;
                myBankField = null;
                hasMyBank = false;
                noMyBank = false;
            }
            if ((dirty & 0x360L) != 0) {
                ObservableBoolean isSaving = currentViewModel != null ? currentViewModel.getSaving() : null;
                updateRegistration(6, isSaving);
                saving = isSaving != null ? isSaving.get() : false;
                // Derived bits 0x2000 (saving) or 0x1000 (not saving) decide whether noMyBank is
                // read again below.
                if (saving) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            } else {
                saving = false;
            }
        } else {
            saving = false;
            holderName = null;
            bankData = null;
            loading = false;
            hasMyBank = false;
            bankCode = null;
            bankSelected = false;
            bankEnabled = false;
            myBankField = null;
            myBank = null;
            noMyBank = false;
        }
        String bankName;
        if ((dirty & 0x800L) != 0 && bankData != null) {
            bankName = bankData.getName();
        } else {
            bankName = null;
        }
        // When only the saving flag changed, the 0x320 block was skipped and noMyBank defaulted to
        // false. This re-reads the my-bank field. Example: dirty = 0x40 with saving true and no
        // record gives noMyBank true, so bankCodeEnabled becomes true.
        if ((dirty & 0x2000L) != 0) {
            if (currentViewModel != null) {
                myBankField = currentViewModel.getMyBank();
            }
            updateRegistration(5, myBankField);
            noMyBank = (myBankField != null ? (MyBank) myBankField.get() : myBank) == null;
        }
        // With no bank, the name falls back to the R.string.empty resource; with a bank, the name
        // from getName stays.
        if ((dirty & 0x304L) != 0) {
            if (!bankSelected) {
                bankName = bankView.getResources().getString(R.string.empty);
            }
        } else {
            bankName = null;
        }
        // The bank-code view is enabled only while saving and with no my-bank record.
        boolean bankCodeEnabled = (dirty & 0x360L) != 0 && saving && noMyBank;
        if ((dirty & 0x304L) != 0) {
            TextViewBindingAdapter.setText(bankView, bankName);
        }
        // Handlers are attached or replaced only when the activity or a full refresh is pending;
        // null handlers detach the previous ones.
        if ((dirty & 0x280L) != 0) {
            bankView.setOnClickListener(clickHandler);
            bankCodeView.setOnClickListener(clickHandler);
            myBankView.setOnClickListener(clickHandler);
            cellTitle.setVariable(BR.view, currentActivity);
            TextViewBindingAdapter.setTextWatcher(numberInput, textHandler, null);
        }
        if ((dirty & 0x310L) != 0) {
            bankView.setEnabled(bankEnabled);
        }
        if ((dirty & 0x308L) != 0) {
            TextViewBindingAdapter.setText(bankCodeView, bankCode);
        }
        if ((dirty & 0x360L) != 0) {
            bankCodeView.setEnabled(bankCodeEnabled);
        }
        // One my-bank read drives three views: my-bank is enabled when a record exists, the holder
        // name shows its mchtCustNm, and number entry is enabled only without a record.
        if ((dirty & 0x320L) != 0) {
            myBankView.setEnabled(hasMyBank);
            TextViewBindingAdapter.setText(holderNameView, holderName);
            numberInput.setEnabled(noMyBank);
        }
        // 0x300 means the view model or a full refresh is pending; the include receives the same
        // view model.
        if ((dirty & 0x300L) != 0) {
            cellTitle.setVariable(BR.viewModel, currentViewModel);
        }

        // The title text does not depend on any variable, so it is set only on a full refresh.
        if ((dirty & 0x200L) != 0) {
            AppCompatTextView textView = titleView;
            ViewExtensionsKt.setHtmlText(textView, textView.getResources().getString(R.string.check_bank_number_2));
        }
        // The loading flag, false without a view model, goes to setVisibleOrGone on the loading
        // bar.
        if ((dirty & 0x301L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loading);
        }
        // The include runs its pending bindings in the same pass, after it has received this
        // pass's variables.
        cellTitle.executePendingBindings();
    }

    /**
     * 0x100 lies in every view-model mask, so each observable is re-registered against the new
     * model on the next pass.
     */
    public final void setViewModel(BankNumberViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included title binding reports
        // any.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return cellTitle.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 rather than OR-ing it is enough, because that bit is in every mask
            // executeBindings tests except the derived 0x800 and 0x2000, so the next pass
            // refreshes all views. The include is invalidated as well.
            dirtyFlags = 512;
        }
        cellTitle.invalidateAll();
        requestRebind();
    }
}
