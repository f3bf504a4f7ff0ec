/*
 * Binds a deposit/withdrawal screen's views to a fragment and a view model by tracking dirty bits.
 * Setters and observable callbacks only OR bits into dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. Bits 1, 2, 4, 8 and 16 stand for the view model's observables in
 * registration slots 0 to 4, bit 32 for the fragment, bit 64 for the view model and bit 128 for a
 * full refresh. The fragment serves only as the target of the listeners, while the view model
 * supplies every displayed value.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment;
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel;

public final class DepositWithdrawalBinding2 extends ContentDataBindingBase {
    /**
     * Maps the R.id.under_ view id to slot 8 of the array that mapBindings fills, so that view is
     * found by its id.
     */
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();
    public final LinearLayout balanceContainer;
    public final AppCompatTextView depositLabel;
    public final AppCompatTextView withdrawalLabel;
    /**
     * These listener objects are built on the first pass that has a fragment and are reused
     * afterward; only their target is replaced.
     */
    public ClickRouter clickListener;
    public CheckedChangeDispatcher checkedListener;
    public DispatchingCallback focusListener;
    public final ActionCallback enterListener;
    /**
     * Pending-change bits; after construction they are read and written only under synchronized
     * (this). A value of 0 means the views already match the bound data.
     */
    public long dirtyFlags;

    static {
        BINDING_IDS.put(R.id.under_, 8);
    }

    public DepositWithdrawalBinding2(View view) {
        // Expects the layout to yield 9 bound views; each view's position in the array decides
        // which field it becomes.
        this(view, ViewDataBinding2.mapBindings(view, 9, null, BINDING_IDS));
    }

    private DepositWithdrawalBinding2(View view, Object[] ds) {
        super((Object) null, view, (AppCompatImageView) ds[4], (AppCompatCheckBox) ds[5], (AppCompatEditText) ds[3], (AppCompatCheckBox) ds[8], (AppCompatImageView) ds[7]);
        this.enterListener = new ActionCallback(this, 19);
        // All bits are set only briefly; invalidateAll below replaces them with the single
        // full-refresh bit 128 and requests the first rebind.
        this.dirtyFlags = -1;
        this.clearButton.setTag((Object) null);
        ((FrameLayout) ds[0]).setTag((Object) null);
        this.depositLabel = (AppCompatTextView) ds[1];
        this.depositLabel.setTag((Object) null);
        this.withdrawalLabel = (AppCompatTextView) ds[2];
        this.withdrawalLabel.setTag((Object) null);
        this.balanceContainer = (LinearLayout) ds[6];
        this.balanceContainer.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.searchEdit.setTag((Object) null);
        this.searchButton.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the fragment and id 3 is the view model; any other id returns false, so
        // the caller knows the value was not applied.
        if (2 == i) {
            setFragment((DepositWithdrawalFragment) obj);
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((DepositWithdrawalViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setFragment(DepositWithdrawalFragment depositWithdrawalFragment) {
        // Bit 32 makes the next pass rebuild the listeners against this fragment; passing null
        // makes that pass detach the click and checked-change listeners.
        this.fragment = depositWithdrawalFragment;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(DepositWithdrawalViewModel depositWithdrawalViewModel) {
        // Bit 64 lies in every value mask but not in the listener mask 160, so a new view model
        // re-fetches and re-registers all five observables without touching the listeners.
        this.viewModel = depositWithdrawalViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Slot 1 handler: property id 0 marks bit 2, which refreshes withdrawalLabel; any other id
     * returns false and marks nothing.
     */
    public final boolean onChangeAmountField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 handler: property id 0 marks bit 1, which refreshes the checkbox state.
     */
    public final boolean onChangeTitleField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3 handler: property id 0 marks bit 8, which controls balanceContainer visibility.
     */
    public final boolean onChangeEnabledField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2 handler: property id 0 marks bit 4, which refreshes the search text and the clear
     * button.
     */
    public final boolean onChangeHintField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j10;
        String str2;
        String str3;
        boolean z10;
        boolean z11;
        boolean z12;
        String str5;
        DispatchingCallback dispatchingCallback;
        CheckedChangeDispatcher checkedChangeDispatcher;
        ClickRouter clickRouter;
        // Taking and zeroing the bits under one lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DepositWithdrawalFragment depositWithdrawalFragment = this.fragment;
        DepositWithdrawalViewModel depositWithdrawalViewModel = this.viewModel;
        // 160 is 128 | 32, so listeners are rebuilt only on a full refresh or a fragment change.
        // For example, flags of 32 give 32 here, while flags of 64 give 0.
        long j11 = j10 & 160;
        if (j11 == 0 || depositWithdrawalFragment == null) {
            dispatchingCallback = null;
            checkedChangeDispatcher = null;
            clickRouter = null;
        } else {
            if (this.clickListener == null) {
                clickRouter = new ClickRouter(8);
                this.clickListener = clickRouter;
            } else {
                clickRouter = this.clickListener;
            }
            clickRouter.target = depositWithdrawalFragment;
            if (this.checkedListener == null) {
                checkedChangeDispatcher = new CheckedChangeDispatcher(15);
                this.checkedListener = checkedChangeDispatcher;
            } else {
                checkedChangeDispatcher = this.checkedListener;
            }
            checkedChangeDispatcher.target = depositWithdrawalFragment;
            if (this.focusListener == null) {
                dispatchingCallback = new DispatchingCallback(22);
                this.focusListener = dispatchingCallback;
            } else {
                dispatchingCallback = this.focusListener;
            }
            dispatchingCallback.target = depositWithdrawalFragment;
        }
        // 223 covers every bit except the fragment's 32. When only the fragment changed, this
        // block is skipped, and the defaults below never reach the views because each view update
        // checks its own mask again.
        if ((j10 & 223) != 0) {
            // Each mask is 192 (full refresh or new view model) plus one observable bit. For
            // example, flags of 2 give 194 & 2 = 2, so only the withdrawal text is fetched again.
            if ((j10 & 193) != 0) {
                ObservableString observableString3;
                if (depositWithdrawalViewModel != null) {
                    observableString3 = depositWithdrawalViewModel.getHeldOnlyChecked();
                } else {
                    observableString3 = null;
                }
                // Re-registering the slot moves observation to the current view model's object, so
                // its later changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, observableString3);
                z10 = ViewDataBinding2.safeUnbox(observableString3 != null ? (Boolean) observableString3.getValue() : null);
            } else {
                z10 = false;
            }
            if ((j10 & 194) != 0) {
                ObservableString observableString2;
                if (depositWithdrawalViewModel != null) {
                    observableString2 = depositWithdrawalViewModel.getAvailableKrw();
                } else {
                    observableString2 = null;
                }
                updateLiveDataRegistration(1, observableString2);
                if (observableString2 != null) {
                    str5 = (String) observableString2.getValue();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j10 & 196) != 0) {
                ObservableField observableField;
                if (depositWithdrawalViewModel != null) {
                    observableField = depositWithdrawalViewModel.getSearchText();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str2 = (String) observableField.get();
                } else {
                    str2 = null;
                }
                // The clear button is shown only for non-empty search text; null and "" both hide
                // it.
                z11 = str2 != null && str2.length() > 0;
            } else {
                str2 = null;
                z11 = false;
            }
            if ((j10 & 200) != 0) {
                ObservableBoolean observableBoolean;
                if (depositWithdrawalViewModel != null) {
                    observableBoolean = depositWithdrawalViewModel.getHeldOnly();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    z12 = observableBoolean.get();
                } else {
                    z12 = false;
                }
            } else {
                z12 = false;
            }
            if ((j10 & 208) != 0) {
                ObservableString observableString;
                if (depositWithdrawalViewModel != null) {
                    observableString = depositWithdrawalViewModel.getTotalKrw();
                } else {
                    observableString = null;
                }
                updateLiveDataRegistration(4, observableString);
                if (observableString != null) {
                    str3 = (String) observableString.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
        } else {
            str2 = null;
            str3 = null;
            z10 = false;
            str5 = null;
            z11 = false;
            z12 = false;
        }
        // Attaches the listeners or, with a null fragment, detaches them; the edit text is always
        // given enterListener as its second callback.
        if (j11 != 0) {
            this.clearButton.setOnClickListener(clickRouter);
            this.checkBox.setOnCheckedChangeListener(checkedChangeDispatcher);
            TextBindingAdapter.setEditListeners(this.searchEdit, dispatchingCallback, this.enterListener);
            this.searchButton.setOnClickListener(clickRouter);
        }
        if ((j10 & 196) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.clearButton, z11);
            TextBindingAdapter.setText(this.searchEdit, str2);
        }
        if ((j10 & 208) != 0) {
            TextBindingAdapter.setText(this.depositLabel, str3);
        }
        if ((j10 & 194) != 0) {
            TextBindingAdapter.setText(this.withdrawalLabel, str5);
        }
        if ((j10 & 200) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.balanceContainer, z12);
        }
        // The comparison skips a redundant setChecked call when the checkbox already shows the
        // model value; a real change still reaches the checked-change listener.
        if ((j10 & 193) != 0) {
            CompoundButton compoundButton = this.checkBox;
            if (compoundButton.isChecked() != z10) {
                compoundButton.setChecked(z10);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 128 is in every mask, so the pending pass redoes all
            // work whatever other bits were set.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i10, Object obj) {
        ObservableBoolean observableBoolean;
        ObservableField observableField2;
        ObservableString observableString;
        // Slot numbers match the registration calls in executeBindings: 0 checkbox, 1
        // withdrawalLabel, 2 search text, 3 balanceContainer, 4 depositLabel. Unknown slots return
        // false.
        if (i != 0) {
            boolean z10 = true;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        observableString = (ObservableString) obj;
                        // Slot 4 is handled inline: property id 0 marks bit 16 for depositLabel,
                        // and any other id returns false.
                        if (i10 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                        } else {
                            z10 = false;
                        }
                        return z10;
                    }
                    observableBoolean = (ObservableBoolean) obj;
                    return onChangeEnabledField(i10);
                }
                observableField2 = (ObservableField) obj;
                return onChangeHintField(i10);
            }
            observableString = (ObservableString) obj;
            return onChangeAmountField(i10);
        }
        observableString = (ObservableString) obj;
        return onChangeTitleField(i10);
    }
}
