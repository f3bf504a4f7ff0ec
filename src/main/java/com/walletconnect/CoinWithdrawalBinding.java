/*
 * Binds a coin withdrawal screen to a CoinDoWithdrawalActivity, a Coin and a
 * CoinDoWithdrawalViewModel, and also drives an included cell_title binding. Setting a variable,
 * or a change in one of eighteen observables taken from the view model, sets a bit in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs are marked. Three EditTexts are two-way: LiveData values are pushed into
 * them, and text watchers with InverseBindingListeners write typed text back into the view model.
 * The constructor ends with invalidateAll so the first pass binds everything, and the child
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.data.model.Vasp;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.List;

public final class CoinWithdrawalBinding extends CoinDoWithdrawalBinding {
    /**
     * Slot table with 46 entries. Slot 1, a LinearLayout, hosts the included cell_title layout,
     * and that layout's binding lands in slot 40 of the mapped array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(46);
    /**
     * Maps view ids that carry no binding tag to slots 41 to 45, so mapBindings can still place
     * those views in the array handed to the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Created lazily in executeBindings the first time an activity is bound, then reused on later
     * passes. Each watcher gets a fixed id (amount 0, max amount 1, wallet address 2) and is
     * handed the current activity on every rebind.
     */
    public WithdrawalTextWatcher maxAmountListener;
    public WithdrawalTextWatcher amountListener;
    public WithdrawalTextWatcher walletAddressListener;
    /**
     * Each observer runs when its EditText's text changes and copies that text into a view-model
     * LiveData. This one reads amountInput into getWalletAddress, amountObserver reads
     * addressInput into getAddress, and maxAmountObserver reads memoInput into
     * getWithdrawalAmount.
     */
    public final InverseBindingListener walletAddressObserver;
    public final InverseBindingListener amountObserver;
    public final InverseBindingListener maxAmountObserver;
    /**
     * These views are kept here rather than in the superclass. The constructor takes each one from
     * a fixed slot of the mapped array.
     */
    public final LinearLayout walletLayout;
    public final CellTitleBinding cellTitleBinding;
    public final AppCompatTextView coinWithdrawalText;
    public final LinearLayout tooltipLayout;
    public final AppCompatTextView memoHintText;
    public final AppCompatTextView confirmText2;
    public final AppCompatTextView nftNoticeText;
    public final AppCompatTextView withdrawalNoticeText;
    public final AppCompatTextView coinCodeText;
    public final AppCompatTextView termTitleText;
    public final AppCompatTextView coinSymbolText;
    public final AppCompatTextView termsTitleText;
    public final AppCompatTextView termsContentText;
    public final AppCompatTextView networkText2;
    public final AppCompatTextView unitText;
    /**
     * Pending-change bits. 0x1 through 0x20000 follow observable slots 0 to 17 as registered in
     * executeBindings, 0x40000 is the activity, 0x80000 the coin, 0x100000 the view model and
     * 0x200000 a full invalidate. Bits from 0x400000 upward are set only on the local copy inside
     * executeBindings, to choose branches. The field is always read and written under
     * synchronized(this).
     */
    public long dirtyFlags;


    static {
        INCLUDES.setIncludes(1, new int[] {40}, new String[] {"cell_title"}, new int[] {R.layout.cell_title});
        VIEWS_WITH_IDS.put(R.id.notice_, 41);
        VIEWS_WITH_IDS.put(R.id.direct_favorite_wallet_, 42);
        VIEWS_WITH_IDS.put(R.id.address_notice1_, 43);
        VIEWS_WITH_IDS.put(R.id.withdrawal_amount_layout_, 44);
        VIEWS_WITH_IDS.put(R.id.amount_notice_, 45);
    }

    /**
     * Maps the inflated root's views into a 46-element array and delegates to the private
     * constructor. Each view's index in that array is fixed by the layout and the tables above.
     */
    public CoinWithdrawalBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 46, INCLUDES, VIEWS_WITH_IDS));
    }

    private CoinWithdrawalBinding(View rootView, Object[] bindings) {
        // The superclass receives its views in this fixed order of slots. If the layout's slot
        // numbering changes, these indices must change with it, or a cast throws
        // ClassCastException or the wrong view gets bound.
        super(null, rootView, (AppCompatEditText) bindings[16], (LinearLayout) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[45], (AppCompatImageView) bindings[4], (MaterialButtonToggleGroup) bindings[3], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[19], (LinearLayout) bindings[17], (AppCompatTextView) bindings[18], (AppCompatRadioButton) bindings[8], (LoadingBar) bindings[39], (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[23], (AppCompatTextView) bindings[22], (RadioGroup) bindings[7], (AppCompatEditText) bindings[26], (LinearLayout) bindings[44]);
        // The ids 0, 1 and 2 tell apart the three input observers handed to setTextWatcher below.
        // Two-way bindings: the typed text goes back to the view model's wallet address, address and
        // withdrawal amount.
        this.walletAddressObserver = () -> {
            // The view model is read when the text changes, so a model set later is picked up
            // without reinstalling the observer. While none is bound, typing is not recorded.
            if (this.withdrawalViewModel != null) this.withdrawalViewModel.getWalletAddress().setValue(String.valueOf(this.amountInput.getText()));
        };
        this.amountObserver = () -> {
            if (this.withdrawalViewModel != null) this.withdrawalViewModel.getAddress().setValue(String.valueOf(this.addressInput.getText()));
        };
        this.maxAmountObserver = () -> {
            if (this.withdrawalViewModel != null) this.withdrawalViewModel.getWithdrawalAmount().setValue(String.valueOf(this.memoInput.getText()));
        };
        // This value lasts only until invalidateAll at the end of the constructor, which replaces
        // it with 0x200000, the full-invalidate bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate each view, so those tags are free for
        // other use.
        this.amountInput.setTag(null);
        this.container.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.minText.setTag(null);
        this.closeIcon.setTag(null);
        this.typeToggle.setTag(null);
        this.feeLabel.setTag(null);
        this.arrivalText.setTag(null);
        this.totalText.setTag(null);
        this.addressLabel.setTag(null);
        this.addressText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.walletLayout = (LinearLayout) bindings[10];
        this.walletLayout.setTag(null);
        CellTitleBinding childBinding = (CellTitleBinding) bindings[40];
        this.cellTitleBinding = childBinding;
        // Links the included binding back to this parent when mapBindings produced one for slot
        // 40.
        if (cellTitleBinding != null) {
            cellTitleBinding.parentBinding = this;
        }
        this.coinWithdrawalText = (AppCompatTextView) bindings[2];
        this.coinWithdrawalText.setTag(null);
        this.tooltipLayout = (LinearLayout) bindings[21];
        this.tooltipLayout.setTag(null);
        this.memoHintText = (AppCompatTextView) bindings[24];
        this.memoHintText.setTag(null);
        this.confirmText2 = (AppCompatTextView) bindings[27];
        this.confirmText2.setTag(null);
        this.nftNoticeText = (AppCompatTextView) bindings[29];
        this.nftNoticeText.setTag(null);
        this.withdrawalNoticeText = (AppCompatTextView) bindings[31];
        this.withdrawalNoticeText.setTag(null);
        this.coinCodeText = (AppCompatTextView) bindings[32];
        this.coinCodeText.setTag(null);
        this.termTitleText = (AppCompatTextView) bindings[33];
        this.termTitleText.setTag(null);
        this.coinSymbolText = (AppCompatTextView) bindings[34];
        this.coinSymbolText.setTag(null);
        this.termsTitleText = (AppCompatTextView) bindings[37];
        this.termsTitleText.setTag(null);
        this.termsContentText = (AppCompatTextView) bindings[38];
        this.termsContentText.setTag(null);
        this.networkText2 = (AppCompatTextView) bindings[5];
        this.networkText2.setTag(null);
        this.unitText = (AppCompatTextView) bindings[6];
        this.unitText.setTag(null);
        this.memoText.setTag(null);
        this.memoLabel.setTag(null);
        this.networkText.setTag(null);
        this.networkContainer.setTag(null);
        this.confirmText.setTag(null);
        this.radioButton.setTag(null);
        this.loadingBar.setTag(null);
        this.submitText.setTag(null);
        this.addressInput.setTag(null);
        this.hintText.setTag(null);
        this.radioGroup.setTag(null);
        this.memoInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can look the binding up.
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Until it runs, every view shows its layout defaults.
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // super runs first so this binding's LiveData registrations use the owner. The owner is
        // then passed on so the included cell_title binding observes its LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.cellTitleBinding.setLifecycleOwner(owner);
    }

    // Variable ids: 1 = coin, 2 = activity, 3 = withdrawal view model.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a generic caller can tell that this layout does not declare
        // the variable. The activity branch does inline what the two setters below do: mark a bit,
        // notify property listeners, request a rebind.
        boolean handled = true;
        if (2 == variableId) {
            this.activity = (CoinDoWithdrawalActivity) variable;
            synchronized(this) {
                // Only marks the change. Listeners, text watchers and the child's view variable
                // are applied in executeBindings under mask 0x240000.
                this.dirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (1 == variableId) {
            setCoin((Coin) variable);
        }
        else if (3 == variableId) {
            setWithdrawalViewModel((CoinDoWithdrawalViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    /**
     * A null coin is accepted. executeBindings then formats the withdrawal title and memo hint
     * with null arguments and sets the four code labels to null.
     */
    public final void setCoin(Coin coin) {
        this.coin = coin;
        synchronized(this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * Bit 0x100000 is part of each mask that reads the view model. Replacing the model therefore
     * re-reads every exposed observable, and each updateRegistration call moves its slot from the
     * old object to the new one (or to nothing when the model is null).
     */
    public final void setWithdrawalViewModel(CoinDoWithdrawalViewModel withdrawalViewModel) {
        this.withdrawalViewModel = withdrawalViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x200000L;
        }
        // The child is invalidated as well, so the whole screen, title cell included, is rebound
        // in the next pass.
        this.cellTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cellTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is registered in executeBindings with the view model's showTooltip ObservableBoolean,
     * so this marks tooltipLayout visibility. Field id 0 is the whole-value notification that
     * ObservableBoolean and LiveData changes deliver; any other id returns false and causes no
     * rebind. The handlers below follow the same pattern.
     */
    public final boolean onChangeCoinName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the Vasp LiveData. Its bit feeds hasVasp, which sets networkText's enabled state
     * and gates the address-entry views.
     */
    public final boolean onChangeCoinIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the arrivalEnabled flag, which sets whether arrivalText is enabled.
     */
    public final boolean onChangeBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the withdrawal-amount LiveData, whose value is written into memoInput.
     */
    public final boolean onChangeCoinCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the wallet-address LiveData. It fills amountInput, and fills networkText too while
     * a wallet name is present.
     */
    public final boolean onChangeTag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the loading flag that shows or hides loadingBar.
     */
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the term-title LiveData shown in termTitleText.
     */
    public final boolean onChangeTerms(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the TermOf LiveData. Its first term's title and content fill termsTitleText and
     * termsContentText.
     */
    public final boolean onChangeCoinSymbol(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the flag that shows or hides addressLabel.
     */
    public final boolean onChangeMemoHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the wallet-name ObservableField. It drives memoText, confirmText, and
     * networkText's color and text.
     */
    public final boolean onChangeWalletName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the switched LiveData. It toggles which inputs are enabled and takes part in the
     * address-entry gate.
     */
    public final boolean onChangeFeeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the flag that sets whether feeLabel is enabled.
     */
    public final boolean onChangeNetworkStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the network-name LiveData shown in networkText2.
     */
    public final boolean onChangeTermsTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the withdrawal-notice LiveData shown in withdrawalNoticeText.
     */
    public final boolean onChangeNetworkName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the submit-enabled LiveData, which sets whether radioButton is enabled.
     */
    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the coin-detail LiveData. It drives typeToggle and nftNoticeText visibility and
     * memoInput's hint.
     */
    public final boolean onChangeCoinDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the networkMode flag, which swaps the wallet views for networkContainer.
     */
    public final boolean onChangeMinAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        switch (localFieldId) {
            case 0 :
                handled = onChangeCoinName(fieldId);
                break;
            case 1 :
                handled = onChangeCoinIcon(fieldId);
                break;
            case 2 :
                handled = onChangeBalance(fieldId);
                break;
            case 3 :
                handled = onChangeCoinCode(fieldId);
                break;
            case 4 :
                handled = onChangeTag(fieldId);
                break;
            case 5 :
                handled = onChangeAmount(fieldId);
                break;
            case 6 :
                handled = onChangeTerms(fieldId);
                break;
            case 7 :
                handled = onChangeCoinSymbol(fieldId);
                break;
            case 8 :
                handled = onChangeMemoHint(fieldId);
                break;
            case 9 :
                handled = onChangeWalletName(fieldId);
                break;
            case 10 :
                handled = onChangeFeeVisibility(fieldId);
                break;
            case 11 :
                handled = onChangeNetworkStatus(fieldId);
                break;
            case 12 :
                handled = onChangeTermsTitle(fieldId);
                break;
            case 13 :
                handled = onChangeNetworkName(fieldId);
                break;
            case 14 :
                handled = onChangeSubmitEnabled(fieldId);
                break;
            case 15 :
                handled = onChangeCoinDetail(fieldId);
                break;
            case 16 :
                handled = onChangeMinAmount(fieldId);
                break;
            case 17 :
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20000L;
                        handled = true;
                    }
                }
                break;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep the three variables fixed for the whole pass even if a setter runs
        // meanwhile.
        CoinDoWithdrawalActivity activity = this.activity;
        Coin coin = this.coin;
        CoinDoWithdrawalViewModel withdrawalViewModel = this.withdrawalViewModel;
        WithdrawalTextWatcher walletAddressWatcher;
        WithdrawalTextWatcher amountWatcher;
        RadioGroup.OnCheckedChangeListener checkListener;
        View.OnClickListener clickHandler;
        WithdrawalTextWatcher maxAmountWatcher;
        // 0x240000 means a full invalidate or a new activity. With a null activity, every listener
        // stays null, and the listener block below then removes the click, checked-change and
        // watcher hooks.
        if ((dirtyFlags & 0x240000L) != 0L && activity != null) {
            walletAddressWatcher = walletAddressListener;
            if (walletAddressWatcher == null) {
                walletAddressWatcher = new WithdrawalTextWatcher(2);
                walletAddressListener = walletAddressWatcher;
            }
            walletAddressWatcher.setActivity(activity);
            amountWatcher = amountListener;
            if (amountWatcher == null) {
                amountWatcher = new WithdrawalTextWatcher(0);
                amountListener = amountWatcher;
            }
            amountWatcher.setActivity(activity);
            // The activity serves as both the RadioGroup checked-change listener and the shared
            // click handler for every clickable view.
            checkListener = activity;
            clickHandler = activity;
            maxAmountWatcher = maxAmountListener;
            if (maxAmountWatcher == null) {
                maxAmountWatcher = new WithdrawalTextWatcher(1);
                maxAmountListener = maxAmountWatcher;
            }
            maxAmountWatcher.setActivity(activity);
        } else {
            checkListener = null;
            clickHandler = null;
            walletAddressWatcher = null;
            maxAmountWatcher = null;
            amountWatcher = null;
        }
        String memoHint;
        String coinWithdrawalTitle;
        String coinCode;
        // 0x280000 means a full invalidate or a new coin. The code, the names and the single name
        // are read together.
        if ((dirtyFlags & 0x280000L) != 0L) {
            String coinNames;
            String coinName;
            if (coin != null) {
                coinNames = coin.getNames();
                coinCode = coin.getCode();
                coinName = coin.getName();
            } else {
                coinName = null;
                coinNames = null;
                coinCode = null;
            }
            // The plural names fill the coin_withdrawal title and the single name fills memo_hint.
            // Both formats run even for a null coin, which gives them null arguments.
            coinWithdrawalTitle = coinWithdrawalText.getResources().getString(R.string.coin_withdrawal, coinNames);
            memoHint = memoHintText.getResources().getString(R.string.memo_hint, coinName);
        } else {
            coinWithdrawalTitle = null;
            memoHint = null;
            coinCode = null;
        }
        boolean loading;
        boolean showAddressLabel;
        boolean notSwitched;
        Boolean switchedValue;
        boolean hasWalletName;
        String termTitle;
        String withdrawalAmount;
        String title;
        String content;
        int networkTextColor;
        String networkName;
        String withdrawalNotice;
        boolean submitEnabled;
        String address;
        boolean isNfts;
        boolean notNetworkMode;
        boolean showTooltip;
        boolean networkMode;
        boolean hasSubCoins;
        boolean notSwitchedUnboxed;
        String amountMinHint;
        MutableLiveData walletAddressData;
        boolean arrivalEnabled;
        String walletAddress;
        MutableLiveData switchedData;
        boolean switched;
        boolean feeLabelEnabled;
        boolean hasVasp;
        String walletName;
        // 0x33ffff covers slots 0 to 17, the view model and a full invalidate. Without any of
        // these, the else branch resets every value to its default.
        if ((dirtyFlags & 0x33ffffL) != 0L) {
            if ((dirtyFlags & 0x300001L) != 0L) {
                ObservableBoolean tooltipObservable;
                if (withdrawalViewModel != null) {
                    tooltipObservable = withdrawalViewModel.getShowTooltip();
                } else {
                    tooltipObservable = null;
                }
                updateRegistration(0, tooltipObservable);
                if (tooltipObservable != null) {
                    showTooltip = tooltipObservable.get();
                } else {
                    showTooltip = false;
                }
            } else {
                showTooltip = false;
            }
            // The mask also includes slot 10 (0x400), because the derived bit set below must be
            // present whenever the address-entry gate is recomputed, including when only switched
            // changed.
            long vaspFlags = dirtyFlags & 0x300402L;
            if (vaspFlags != 0L) {
                MutableLiveData vaspData;
                if (withdrawalViewModel != null) {
                    vaspData = withdrawalViewModel.getVasp();
                } else {
                    vaspData = null;
                }
                updateLiveDataRegistration(1, vaspData);
                // hasVasp is true only when the LiveData exists and currently holds a non-null
                // Vasp.
                if ((vaspData != null ? (Vasp) vaspData.getValue() : null) != null) {
                    hasVasp = true;
                } else {
                    hasVasp = false;
                }
                if (vaspFlags != 0L) {
                    if (hasVasp) {
                        // 0x8000000 forces the switched value to be re-read after this block, even
                        // when slot 10 itself was not marked.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                hasVasp = false;
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                ObservableBoolean arrivalObservable;
                if (withdrawalViewModel != null) {
                    arrivalObservable = withdrawalViewModel.getArrivalEnabled();
                } else {
                    arrivalObservable = null;
                }
                updateRegistration(2, arrivalObservable);
                if (arrivalObservable != null) {
                    arrivalEnabled = arrivalObservable.get();
                } else {
                    arrivalEnabled = false;
                }
            } else {
                arrivalEnabled = false;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                MutableLiveData amountData;
                if (withdrawalViewModel != null) {
                    amountData = withdrawalViewModel.getWithdrawalAmount();
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(3, amountData);
                if (amountData != null) {
                    withdrawalAmount = (String) amountData.getValue();
                } else {
                    withdrawalAmount = null;
                }
            } else {
                withdrawalAmount = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                if (withdrawalViewModel != null) {
                    walletAddressData = withdrawalViewModel.getWalletAddress();
                } else {
                    walletAddressData = null;
                }
                updateLiveDataRegistration(4, walletAddressData);
                if (walletAddressData != null) {
                    walletAddress = (String) walletAddressData.getValue();
                } else {
                    walletAddress = null;
                }
            } else {
                walletAddress = null;
                walletAddressData = null;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                ObservableBoolean loadingObservable;
                if (withdrawalViewModel != null) {
                    loadingObservable = withdrawalViewModel.getLoading();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(5, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                MutableLiveData termTitleData;
                if (withdrawalViewModel != null) {
                    termTitleData = withdrawalViewModel.getTermTitle();
                } else {
                    termTitleData = null;
                }
                updateLiveDataRegistration(6, termTitleData);
                if (termTitleData != null) {
                    termTitle = (String) termTitleData.getValue();
                } else {
                    termTitle = null;
                }
            } else {
                termTitle = null;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                MutableLiveData termOfData;
                if (withdrawalViewModel != null) {
                    termOfData = withdrawalViewModel.getTermOf();
                } else {
                    termOfData = null;
                }
                updateLiveDataRegistration(7, termOfData);
                TermOf termOf;
                if (termOfData != null) {
                    termOf = (TermOf) termOfData.getValue();
                } else {
                    termOf = null;
                }
                // Walks TermOf, then contents, then the terms list, then its first entry. Any null
                // link leaves title and content null, which clears both terms views.
                TermOf.Contents contents;
                if (termOf != null) {
                    contents = termOf.getContents();
                } else {
                    contents = null;
                }
                List<TermOf.Terms> terms;
                if (contents != null) {
                    terms = contents.getTerms();
                } else {
                    terms = null;
                }
                TermOf.Terms firstTerms;
                if (terms != null) {
                    // getFromList returns null for an empty list instead of throwing, so a TermOf
                    // with zero terms also clears the texts.
                    firstTerms = (TermOf.Terms) ViewDataBinding.getFromList(terms, 0);
                } else {
                    firstTerms = null;
                }
                if (firstTerms != null) {
                    content = firstTerms.getContent();
                    title = firstTerms.getTitle();
                } else {
                    title = null;
                    content = null;
                }
            } else {
                title = null;
                content = null;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                ObservableBoolean addressLabelObservable;
                if (withdrawalViewModel != null) {
                    addressLabelObservable = withdrawalViewModel.getShowAddressLabel();
                } else {
                    addressLabelObservable = null;
                }
                updateRegistration(8, addressLabelObservable);
                if (addressLabelObservable != null) {
                    showAddressLabel = addressLabelObservable.get();
                } else {
                    showAddressLabel = false;
                }
            } else {
                showAddressLabel = false;
            }
            // The mask includes slot 4 (0x10) because networkText shows the wallet address
            // whenever a wallet name is present.
            long walletNameFlags = dirtyFlags & 0x300210L;
            if (walletNameFlags != 0L) {
                ObservableField walletNameField;
                if (withdrawalViewModel != null) {
                    walletNameField = withdrawalViewModel.getWalletName();
                } else {
                    walletNameField = null;
                }
                updateRegistration(9, walletNameField);
                if (walletNameField != null) {
                    walletName = (String) walletNameField.get();
                } else {
                    walletName = null;
                }
                // An empty name counts as absent. For example, "" gives hasWalletName false, so
                // networkText turns black_400 and shows the select_private_wallet_address prompt.
                if (walletName != null && walletName.length() > 0) {
                    hasWalletName = true;
                } else {
                    hasWalletName = false;
                }
                if (walletNameFlags != 0L) {
                    if (hasWalletName) {
                        // 0x800000 triggers the wallet-address re-read below, so networkText gets
                        // the address even when only the wallet name changed.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0L) {
                    dirtyFlags |= hasWalletName ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x300200L) != 0L) {
                    if (hasWalletName) {
                        networkTextColor = ViewDataBinding.getColorFromResource(networkText, R.color.black_700);
                    } else {
                        networkTextColor = ViewDataBinding.getColorFromResource(networkText, R.color.black_400);
                    }
                } else {
                    networkTextColor = 0;
                }
            } else {
                walletName = null;
                networkTextColor = 0;
                hasWalletName = false;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                if (withdrawalViewModel != null) {
                    switchedData = withdrawalViewModel.getSwitched();
                } else {
                    switchedData = null;
                }
                updateLiveDataRegistration(10, switchedData);
                if (switchedData != null) {
                    switchedValue = (Boolean) switchedData.getValue();
                } else {
                    switchedValue = null;
                }
                // safeUnbox maps a null Boolean to false, so a switched LiveData with no value
                // behaves as not switched.
                switched = ViewDataBinding.safeUnbox(switchedValue);
                notSwitched = !switched;
                notSwitchedUnboxed = ViewDataBinding.safeUnbox(notSwitched);
            } else {
                switchedData = null;
                notSwitchedUnboxed = false;
                switched = false;
                notSwitched = false;
                switchedValue = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                ObservableBoolean feeLabelObservable;
                if (withdrawalViewModel != null) {
                    feeLabelObservable = withdrawalViewModel.getFeeLabelEnabled();
                } else {
                    feeLabelObservable = null;
                }
                updateRegistration(11, feeLabelObservable);
                if (feeLabelObservable != null) {
                    feeLabelEnabled = feeLabelObservable.get();
                } else {
                    feeLabelEnabled = false;
                }
            } else {
                feeLabelEnabled = false;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                MutableLiveData networkNameData;
                if (withdrawalViewModel != null) {
                    networkNameData = withdrawalViewModel.getNetworkName();
                } else {
                    networkNameData = null;
                }
                updateLiveDataRegistration(12, networkNameData);
                if (networkNameData != null) {
                    networkName = (String) networkNameData.getValue();
                } else {
                    networkName = null;
                }
            } else {
                networkName = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                MutableLiveData noticeData;
                if (withdrawalViewModel != null) {
                    noticeData = withdrawalViewModel.getWithdrawalNotice();
                } else {
                    noticeData = null;
                }
                updateLiveDataRegistration(13, noticeData);
                if (noticeData != null) {
                    withdrawalNotice = (String) noticeData.getValue();
                } else {
                    withdrawalNotice = null;
                }
            } else {
                withdrawalNotice = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                MutableLiveData submitData;
                if (withdrawalViewModel != null) {
                    submitData = withdrawalViewModel.getSubmitEnabled();
                } else {
                    submitData = null;
                }
                updateLiveDataRegistration(14, submitData);
                // A missing view model or an unset value unboxes to false, which disables
                // radioButton.
                submitEnabled = ViewDataBinding.safeUnbox(submitData != null ? (Boolean) submitData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                MutableLiveData coinDetailData;
                if (withdrawalViewModel != null) {
                    coinDetailData = withdrawalViewModel.getCoinDetail();
                } else {
                    coinDetailData = null;
                }
                updateLiveDataRegistration(15, coinDetailData);
                Coin coinDetail;
                if (coinDetailData != null) {
                    coinDetail = (Coin) coinDetailData.getValue();
                } else {
                    coinDetail = null;
                }
                String detailCode;
                String minOutStr;
                ArrayList<SubCoin> subCoins;
                if (coinDetail != null) {
                    detailCode = coinDetail.getCode();
                    minOutStr = coinDetail.getMinOutStr();
                    subCoins = coinDetail.getSubCoins();
                } else {
                    subCoins = null;
                    detailCode = null;
                    minOutStr = null;
                }
                // Matches "NFTS" in any letter case, so "nfts" shows the NFT notice. A null code
                // gives false.
                isNfts = "NFTS".equalsIgnoreCase(detailCode);
                // The coin's minimum-withdrawal text fills the withdrawal_amount_min format, which
                // becomes memoInput's hint.
                amountMinHint = memoInput.getResources().getString(R.string.withdrawal_amount_min, minOutStr);
                // A null or empty sub-coin list hides typeToggle; one or more entries show it.
                hasSubCoins = subCoins != null && subCoins.size() > 0;
            } else {
                hasSubCoins = false;
                isNfts = false;
                amountMinHint = null;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                ObservableBoolean networkModeObservable;
                if (withdrawalViewModel != null) {
                    networkModeObservable = withdrawalViewModel.getNetworkMode();
                } else {
                    networkModeObservable = null;
                }
                updateRegistration(16, networkModeObservable);
                if (networkModeObservable != null) {
                    networkMode = networkModeObservable.get();
                } else {
                    networkMode = false;
                }
                notNetworkMode = !networkMode;
            } else {
                networkMode = false;
                notNetworkMode = false;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                MutableLiveData addressData;
                if (withdrawalViewModel != null) {
                    addressData = withdrawalViewModel.getAddress();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(17, addressData);
                if (addressData != null) {
                    address = (String) addressData.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        } else {
            feeLabelEnabled = false;
            notSwitchedUnboxed = false;
            hasVasp = false;
            arrivalEnabled = false;
            notNetworkMode = false;
            networkMode = false;
            hasSubCoins = false;
            loading = false;
            isNfts = false;
            showAddressLabel = false;
            showTooltip = false;
            switched = false;
            notSwitched = false;
            hasWalletName = false;
            networkTextColor = 0;
            submitEnabled = false;
            amountMinHint = null;
            address = null;
            withdrawalNotice = null;
            walletAddress = null;
            walletAddressData = null;
            switchedValue = null;
            switchedData = null;
            termTitle = null;
            title = null;
            networkName = null;
            walletName = null;
            withdrawalAmount = null;
            content = null;
        }
        // Re-fetches and registers the wallet-address LiveData when a wallet name exists, because
        // the earlier read ran only if slot 4, the view model or a full invalidate was marked.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (withdrawalViewModel != null) {
                walletAddressData = withdrawalViewModel.getWalletAddress();
            }
            updateLiveDataRegistration(4, walletAddressData);
            if (walletAddressData != null) {
                walletAddress = (String) walletAddressData.getValue();
            }
        }
        // Re-reads switched when a Vasp is present. If the view model is gone, it falls back to
        // the value read earlier.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (withdrawalViewModel != null) {
                switchedData = withdrawalViewModel.getSwitched();
            }
            updateLiveDataRegistration(10, switchedData);
            switched = ViewDataBinding.safeUnbox(switchedData != null ? (Boolean) switchedData.getValue() : switchedValue);
            notSwitched = !switched;
        }
        long walletTextFlags = dirtyFlags & 0x300210L;
        // The sign of the masked flags. The mask is positive, so the result is 0 or 1, and 1 when
        // the wallet name, the wallet address, the view model or a full invalidate changed.
        int walletTextChanged = walletTextFlags < 0L ? -1 : walletTextFlags == 0L ? 0 : 1;
        String networkTextValue;
        if (walletTextChanged != 0) {
            if (hasWalletName) {
                networkTextValue = walletAddress;
            } else {
                networkTextValue = networkText.getResources().getString(R.string.select_private_wallet_address);
            }
        } else {
            networkTextValue = null;
        }
        long addressEnabledFlags = dirtyFlags & 0x300402L;
        boolean addressEnabled;
        if (addressEnabledFlags != 0L) {
            // Address entry is on only when a Vasp exists and switched is false. Example: Vasp
            // present and switched false enables amountInput and shows balanceText, minText,
            // submitText and hintText; either condition failing disables and hides them.
            addressEnabled = !hasVasp ? false : notSwitched;
        } else {
            addressEnabled = false;
        }
        if (addressEnabledFlags != 0L) {
            amountInput.setEnabled(addressEnabled);
            this.balanceText.setVisibility(addressEnabled ? View.VISIBLE : View.GONE);
            this.minText.setVisibility(addressEnabled ? View.VISIBLE : View.GONE);
            submitText.setVisibility(addressEnabled ? View.VISIBLE : View.GONE);
            hintText.setVisibility(addressEnabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the value that amountInput's own observer just wrote does not reset the cursor or
            // loop.
            TextViewBindingAdapter.setText(amountInput, walletAddress);
        }
        if ((0x240000L & dirtyFlags) != 0L) {
            // The watcher reports edits to the activity and the observer writes them to the view
            // model. Both are replaced together whenever the activity changes.
            TextViewBindingAdapter.setTextWatcher(amountInput, walletAddressWatcher, walletAddressObserver);
            this.balanceText.setOnClickListener(clickHandler);
            this.minText.setOnClickListener(clickHandler);
            closeIcon.setOnClickListener(clickHandler);
            feeLabel.setOnClickListener(clickHandler);
            arrivalText.setOnClickListener(clickHandler);
            totalText.setOnClickListener(clickHandler);
            addressText.setOnClickListener(clickHandler);
            // The included title cell gets the activity as its view variable on the same trigger
            // as the listeners here.
            cellTitleBinding.setVariable(BR.view, activity);
            memoLabel.setOnClickListener(clickHandler);
            networkContainer.setOnClickListener(clickHandler);
            submitText.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(addressInput, amountWatcher, amountObserver);
            hintText.setOnClickListener(clickHandler);
            radioGroup.setOnCheckedChangeListener(checkListener);
            TextViewBindingAdapter.setTextWatcher(memoInput, maxAmountWatcher, maxAmountObserver);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            // Network mode shows only networkContainer. Otherwise container, limitText, feeLabel
            // and walletLayout show and networkContainer is hidden.
            this.container.setVisibility(notNetworkMode ? View.VISIBLE : View.GONE);
            this.limitText.setVisibility(notNetworkMode ? View.VISIBLE : View.GONE);
            feeLabel.setVisibility(notNetworkMode ? View.VISIBLE : View.GONE);
            walletLayout.setVisibility(notNetworkMode ? View.VISIBLE : View.GONE);
            networkContainer.setVisibility(networkMode ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            // The two sets of inputs are enabled in turn. With switched false, container,
            // memoHintText and addressInput are enabled; with switched true, confirmText2,
            // memoLabel and memoInput are enabled instead.
            this.container.setEnabled(notSwitchedUnboxed);
            memoHintText.setEnabled(notSwitchedUnboxed);
            confirmText2.setEnabled(switched);
            memoLabel.setEnabled(switched);
            addressInput.setEnabled(notSwitchedUnboxed);
            memoInput.setEnabled(switched);
        }
        // Runs only on a full invalidate, because these two texts come from fixed string resources
        // that no variable changes.
        if ((0x200000L & dirtyFlags) != 0L) {
            AppCompatTextView limitView = this.limitText;
            ViewExtensionsKt.setHtmlText(limitView, limitView.getResources().getString(R.string.check_withdrawal_address_notice));
            AppCompatTextView nftNoticeView = nftNoticeText;
            ViewExtensionsKt.setHtmlText(nftNoticeView, nftNoticeView.getResources().getString(R.string.nfts_withdrawal_content));
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            // All three writes follow the coin-detail LiveData, so one detail update refreshes the
            // sub-coin toggle, the NFT notice and the minimum-amount hint.
            typeToggle.setVisibility(hasSubCoins ? View.VISIBLE : View.GONE);
            nftNoticeText.setVisibility(isNfts ? View.VISIBLE : View.GONE);
            memoInput.setHint(amountMinHint);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            feeLabel.setEnabled(feeLabelEnabled);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            arrivalText.setEnabled(arrivalEnabled);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            addressLabel.setVisibility(showAddressLabel ? View.VISIBLE : View.GONE);
        }
        if ((0x300000L & dirtyFlags) != 0L) {
            // The view model is handed to the included title cell whenever it changes or the
            // screen is fully invalidated.
            cellTitleBinding.setVariable(BR.viewModel, withdrawalViewModel);
        }
        if ((dirtyFlags & 0x280000L) != 0L) {
            // The same coin code fills four labels: confirmText2, coinCodeText, coinSymbolText and
            // unitText.
            TextViewBindingAdapter.setText(coinWithdrawalText, coinWithdrawalTitle);
            ViewExtensionsKt.setHtmlText(memoHintText, memoHint);
            TextViewBindingAdapter.setText(confirmText2, coinCode);
            TextViewBindingAdapter.setText(coinCodeText, coinCode);
            TextViewBindingAdapter.setText(coinSymbolText, coinCode);
            TextViewBindingAdapter.setText(unitText, coinCode);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            tooltipLayout.setVisibility(showTooltip ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            TextViewBindingAdapter.setText(withdrawalNoticeText, withdrawalNotice);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(termTitleText, termTitle);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            ViewExtensionsKt.setHtmlText(termsTitleText, title);
            ViewExtensionsKt.setHtmlText(termsContentText, content);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            TextViewBindingAdapter.setText(networkText2, networkName);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            // With a wallet name, memoText and confirmText show it. Without one, both are hidden,
            // and networkText gets the lighter color computed earlier.
            memoText.setVisibility(hasWalletName ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(memoText, walletName);
            networkText.setTextColor(networkTextColor);
            confirmText.setVisibility(hasWalletName ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(confirmText, walletName);
        }
        if ((0x300002L & dirtyFlags) != 0L) {
            // networkText is enabled only while a Vasp value is present.
            networkText.setEnabled(hasVasp);
        }
        if (walletTextChanged != 0) {
            // Shows the wallet address when a wallet name exists, otherwise the
            // select_private_wallet_address prompt.
            TextViewBindingAdapter.setText(networkText, networkTextValue);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            radioButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            // As with amountInput, a matching text is not re-applied, so the value amountObserver
            // writes back does not loop.
            TextViewBindingAdapter.setText(addressInput, address);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(memoInput, withdrawalAmount);
        }
        // Runs the child's pending bindings in the same pass, so the variables handed to the title
        // cell above take effect together with this screen.
        cellTitleBinding.executePendingBindings();
    }
}
