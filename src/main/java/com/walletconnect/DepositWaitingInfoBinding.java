/*
 * Binds the deposit-waiting screen's views to three variables (a VerifyName, the
 * DepositWaitingInfoActivity and a DepositWaitingViewModel) and to the view model's observable
 * flags and LiveData. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then recomputes and writes just the
 * views whose mask overlaps them. It re-registers its observers on each pass, so every later
 * change to a flag or LiveData returns through onFieldChange as a new dirty bit. The included
 * title cell gets the activity and view model as its own variables and is flushed at the end of
 * each pass.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.data.model.Vasp;
import com.callaria.app.data.model.VerifyName;
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class DepositWaitingInfoBinding extends ActivityDepositWaitingInfoBinding {
    /**
     * Declares 21 binding slots; the static block places the cell_title include at slot 19, inside
     * the layout at slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);

    /**
     * Maps view ids that carry no binding tag to slots; only exchange_select_ is mapped, to slot
     * 20.
     */
    public static final SparseIntArray sViewsWithIds;

    public final androidx.appcompat.widget.AppCompatTextView mBirthText1;

    public final androidx.appcompat.widget.AppCompatTextView mBirthText2;

    public final androidx.appcompat.widget.AppCompatTextView mCodeText;

    public final androidx.appcompat.widget.AppCompatTextView mEngName1Text;

    public final androidx.appcompat.widget.AppCompatTextView mEngName2Text;

    public final androidx.appcompat.widget.AppCompatTextView mTradStatusText;

    public final androidx.appcompat.widget.AppCompatTextView mVaspNameText;

    public final androidx.appcompat.widget.AppCompatTextView mAmountText;

    public final LinearLayout mTopLayout;

    public final LinearLayout mBottomLayout;

    public final LinearLayout mInputLayout;

    public final LinearLayout mWaitingLayout;


    /**
     * Pending-change bits: 1 confirm flag, 2 pending vasp, 4 identify, 8 loading flag, 16 title
     * cell, 32 top-layout flag, 64 verifyName, 128 activity, 256 viewModel, 512 full rebind. It is
     * written only under the lock on this, and the constructor's invalidateAll replaces the
     * initial value with 512.
     */
    public long mDirtyFlags = -1;

    static {
        String[] ss = {"cell_title"};
        sIncludes.setIncludes(1, new int[]{19}, ss, new int[]{R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_select_, 20);
    }

    /**
     * Finds the 21 tagged views and includes under the root and hands the resulting array to the
     * private constructor.
     */
    public DepositWaitingInfoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order must match the layout: super gets slots 14, 20, 13, 12, 19, 18 and 2, and the
     * remaining slots are stored in the m fields below.
     */
    private DepositWaitingInfoBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20],
                (AppCompatImageView) bindings[13],
                (LinearLayout) bindings[12],
                (CellTitleBinding) bindings[19],
                (LoadingBar) bindings[18],
                (AppCompatTextView) bindings[2]);
        // Clearing each view's tag removes the binding marker that mapBindings read from it.
        checkButton.setTag(null);
        vaspIcon.setTag(null);
        exchangeSelectLayout.setTag(null);
        // Links the included title cell back to this binding, so its rebind requests are routed
        // through this one.
        ViewDataBinding titleBinding = this.titleCell;
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        mEngName1Text = (AppCompatTextView) bindings[10];
        mEngName1Text.setTag(null);
        mBirthText1 = (AppCompatTextView) bindings[11];
        mBirthText1.setTag(null);
        mTopLayout = (LinearLayout) bindings[15];
        mTopLayout.setTag(null);
        mBottomLayout = (LinearLayout) bindings[16];
        mBottomLayout.setTag(null);
        mVaspNameText = (AppCompatTextView) bindings[17];
        mVaspNameText.setTag(null);
        mTradStatusText = (AppCompatTextView) bindings[3];
        mTradStatusText.setTag(null);
        mInputLayout = (LinearLayout) bindings[4];
        mInputLayout.setTag(null);
        mEngName2Text = (AppCompatTextView) bindings[5];
        mEngName2Text.setTag(null);
        mBirthText2 = (AppCompatTextView) bindings[6];
        mBirthText2.setTag(null);
        mAmountText = (AppCompatTextView) bindings[7];
        mAmountText.setTag(null);
        mCodeText = (AppCompatTextView) bindings[8];
        mCodeText.setTag(null);
        mWaitingLayout = (LinearLayout) bindings[9];
        mWaitingLayout.setTag(null);
        loadingBar.setTag(null);
        txIdText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; no view holds bound values until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Passes the owner on to the title cell too, so the included layout's LiveData observers
     * follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner us) {
        super.setLifecycleOwner(us);
        titleCell.setLifecycleOwner(us);
    }

    /**
     * Routes by BR id: 1 stores verifyName inline and marks bit 64, while 2 and 3 go through
     * setActivity and setViewModel. Returns false for any other id, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int i, Object o) {
        boolean bl = true;
        if (1 == i) {
            verifyName = (VerifyName) o;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            this.notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == i) {
            this.setActivity((DepositWaitingInfoActivity) o);
        } else if (3 == i) {
            this.setViewModel((DepositWaitingViewModel) o);
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Called from onFieldChange for local field 4; only field id 0, a change of the whole object,
     * marks bit 16.
     */
    public final boolean onChangeCellTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the loading ObservableBoolean, so bit 8 makes the next pass re-read it and
     * update the loading bar.
     */
    public final boolean onChangeWaitingFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the identify LiveData; bit 4 refreshes the name and birth texts.
     */
    public final boolean onChangeIdentifyState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the pending vasp LiveData; bit 2 refreshes the vasp icon and name.
     */
    public final boolean onChangePendingVasp(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the confirm-enabled flag; bit 1 refreshes only the check button's enabled
     * state.
     */
    public final boolean onChangeEnableFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 makes the next pass reattach the click listeners and give the activity to the title
     * cell.
     */
    public final void setActivity(DepositWaitingInfoActivity deposit_waitingInfoActivity) {
        activity = deposit_waitingInfoActivity;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Works in two halves: first each value is computed only if its mask overlaps the dirty bits,
     * then each view is written under that same mask. Values outside a dirty mask keep null or
     * false, but their views are not touched, so those defaults never reach the screen.
     */
    @Override
    public final void executeBindings() {
        long l;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyName verifyName = this.verifyName;
        DepositWaitingInfoActivity depositWaitingInfoActivity = this.activity;
        DepositWaitingViewModel viewModel = this.viewModel;
        View.OnClickListener listener;
        String tradStatusText;
        String code;
        boolean notWaiting;
        String amount;
        boolean enable;
        boolean waiting;
        String txId;
        // An activity change (0x80), a verifyName change (0x40) or a full rebind (0x200)
        // recomputes the listener and the clickable flag for the transaction id text.
        if ((l & 0x2c0L) != 0L) {
            enable = verifyName != null ? verifyName.getEnable() : false;
            if (depositWaitingInfoActivity != null) {
                // clicks go to the activity
                listener = depositWaitingInfoActivity;
            } else {
                listener = null;
            }
            // The verifyName texts are recomputed only for bit 64 or a full rebind, not for an
            // activity change alone.
            if ((l & 0x240L) != 0L) {
                if (verifyName != null) {
                    txId = verifyName.getTxId(getRoot().getContext());
                    tradStatusText = verifyName.getTradStatusText(getRoot().getContext());
                    code = verifyName.getCode();
                    amount = verifyName.getAmount();
                    waiting = verifyName.isWaiting();
                } else {
                    waiting = false;
                    tradStatusText = null;
                    code = null;
                    txId = null;
                    amount = null;
                }
                // waiting picks which of the two layouts shows; a null verifyName gives waiting
                // false, so the input layout shows and the waiting layout hides.
                notWaiting = !waiting;
            } else {
                waiting = false;
                notWaiting = false;
                tradStatusText = null;
                code = null;
                txId = null;
                amount = null;
            }
        } else {
            waiting = false;
            enable = false;
            notWaiting = false;
            tradStatusText = null;
            code = null;
            txId = null;
            listener = null;
            amount = null;
        }
        int birthMissing;
        int engName1Missing;
        int engName2Missing;
        boolean confirmEnabled;
        String url;
        boolean bottomVisible;
        boolean topVisible;
        String engName1;
        boolean loading;
        String engName2;
        String formattingBirth;
        String vaspNameText;
        boolean hasSymbol;
        // 0x32f covers the view model, a full rebind and each of the five observable bits; each
        // inner block re-reads one observable.
        if ((l & 0x32fL) != 0L) {
            if ((l & 0x301L) != 0L) {
                // Example: if the confirm flag changes, onFieldChange sets bit 1, the next pass
                // has l = 1, and only this block and the checkButton write below run.
                ObservableBoolean enabledFlag = viewModel != null ? viewModel.getConfirmEnabled() : null;
                // Re-registering on every recompute moves the observer to the current view model's
                // flag; a null flag drops the old registration, so a replaced view model stops
                // reporting.
                this.updateRegistration(0, enabledFlag);
                confirmEnabled = enabledFlag != null ? enabledFlag.get() : false;
            } else {
                confirmEnabled = false;
            }
            if ((l & 0x302L) != 0L) {
                MutableLiveData pendingVasp = viewModel != null ? viewModel.getPendingVasp() : null;
                this.updateLiveDataRegistration(1, pendingVasp);
                Vasp vasp = pendingVasp != null ? (Vasp) pendingVasp.getValue() : null;
                String vaspName;
                String symbol;
                if (vasp != null) {
                    url = vasp.getUrl();
                    vaspName = vasp.getVaspName();
                    symbol = vasp.getSymbol();
                } else {
                    symbol = null;
                    url = null;
                    vaspName = null;
                }
                vaspNameText = mVaspNameText.getResources().getString(R.string.deposit_waiting_info_async1, vaspName);
                // The icon is shown only when the vasp has a symbol, not merely when it has a url.
                hasSymbol = symbol != null;
            } else {
                vaspNameText = null;
                url = null;
                hasSymbol = false;
            }
            long identifyDirty = l & 0x304L;
            if (identifyDirty != 0L) {
                MutableLiveData identifyValue = viewModel != null ? viewModel.getIdentify() : null;
                this.updateLiveDataRegistration(2, identifyValue);
                Identify identify = identifyValue != null ? (Identify) identifyValue.getValue() : null;
                if (identify != null) {
                    formattingBirth = identify.getFormattingBirth();
                    engName1 = identify.engName1;
                    engName2 = identify.engName2;
                } else {
                    engName2 = null;
                    formattingBirth = null;
                    engName1 = null;
                }
                // Missing identify fields are flagged here and replaced with empty strings further
                // down, so the formatted texts never receive null.
                birthMissing = formattingBirth == null ? 1 : 0;
                engName1Missing = engName1 == null ? 1 : 0;
                engName2Missing = engName2 == null ? 1 : 0;
                if (identifyDirty != 0L) {
                    l |= birthMissing != 0 ? 2048L : 1024L;
                }
                if ((l & 0x304L) != 0L) {
                    l |= engName1Missing != 0 ? 8192L : 4096L;
                }
                if ((l & 0x304L) != 0L) {
                    l |= engName2Missing != 0 ? 32768L : 16384L;
                }
            } else {
                engName2 = null;
                formattingBirth = null;
                engName1 = null;
                birthMissing = 0;
                engName1Missing = 0;
                engName2Missing = 0;
            }
            if ((l & 0x308L) != 0L) {
                ObservableBoolean loadingFlag = viewModel != null ? viewModel.getLoading() : null;
                this.updateRegistration(3, loadingFlag);
                loading = loadingFlag != null ? loadingFlag.get() : false;
            } else {
                loading = false;
            }
            if ((l & 0x320L) != 0L) {
                ObservableBoolean topFlag = viewModel != null ? viewModel.getTopLayoutVisible() : null;
                this.updateRegistration(5, topFlag);
                topVisible = topFlag != null ? topFlag.get() : false;
                bottomVisible = !topVisible;
            } else {
                bottomVisible = false;
                topVisible = false;
            }
        } else {
            engName2 = null;
            vaspNameText = null;
            formattingBirth = null;
            url = null;
            confirmEnabled = false;
            hasSymbol = false;
            bottomVisible = false;
            topVisible = false;
            birthMissing = 0;
            engName1Missing = 0;
            engName2Missing = 0;
            loading = false;
            engName1 = null;
        }
        long identifyDirty = l & 0x304L;
        String engNameText1;
        String engNameText2;
        String birthText2;
        String birthText1;
        if (identifyDirty != 0L) {
            if (birthMissing != 0) {
                formattingBirth = "";
            }
            if (engName1Missing != 0) {
                engName1 = "";
            }
            if (engName2Missing != 0) {
                engName2 = "";
            }
            // The same formatted birth and name texts go into both the first and second pair of
            // views; with engName1 null and engName2 present, value_and_code is formatted with an
            // empty first argument.
            birthText1 = mBirthText1.getResources().getString(R.string.bracket, formattingBirth);
            birthText2 = mBirthText2.getResources().getString(R.string.bracket, formattingBirth);
            engNameText2 = mEngName2Text.getResources().getString(R.string.value_and_code, engName1, engName2);
            engNameText1 = mEngName1Text.getResources().getString(R.string.value_and_code, engName1, engName2);
        } else {
            birthText1 = null;
            engNameText2 = null;
            birthText2 = null;
            engNameText1 = null;
        }
        if ((l & 0x301L) != 0L) {
            this.checkButton.setEnabled(confirmEnabled);
        }
        // Listeners and the title cell's activity are set on an activity change or a full rebind;
        // a null activity clears both click listeners.
        if ((l & 0x280L) != 0L) {
            this.checkButton.setOnClickListener(listener);
            this.exchangeSelectLayout.setOnClickListener(listener);
            this.titleCell.setVariable(BR.view, depositWaitingInfoActivity);
        }
        if ((l & 0x302L) != 0L) {
            this.vaspIcon.setVisibility(hasSymbol ? View.VISIBLE : View.GONE);
            // Called even when url is null, so loadImage also sees a cleared vasp.
            ViewExtensionsKt.loadImage(this.vaspIcon, url);
            TextViewBindingAdapter.setText(this.mVaspNameText, vaspNameText);
        }
        // The title cell receives the view model under its own BR id, on bit 256 or a full rebind.
        if ((l & 0x300L) != 0L) {
            this.titleCell.setVariable(BR.viewModel, viewModel);
        }
        if (identifyDirty != 0L) {
            TextViewBindingAdapter.setText(mEngName1Text, engNameText1);
            TextViewBindingAdapter.setText(mBirthText1, birthText1);
            TextViewBindingAdapter.setText(mEngName2Text, engNameText2);
            TextViewBindingAdapter.setText(mBirthText2, birthText2);
        }
        // topVisible and bottomVisible are opposites, so exactly one of the two layouts shows;
        // with no view model or flag, the bottom layout shows.
        if ((l & 0x320L) != 0L) {
            mTopLayout.setVisibility(topVisible ? View.VISIBLE : View.GONE);
            mBottomLayout.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
        }
        if ((l & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(mTradStatusText, tradStatusText);
            mInputLayout.setVisibility(notWaiting ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(mAmountText, amount);
            TextViewBindingAdapter.setText(mCodeText, code);
            mWaitingLayout.setVisibility(waiting ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.txIdText, txId);
        }
        if ((l & 0x308L) != 0L) {
            loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Sets the listener and whether the transaction id text is clickable; a null verifyName
        // makes enable false.
        if ((l & 0x2c0L) != 0L) {
            ViewBindingAdapter.setOnClick(txIdText, listener, enable);
        }
        // Flushes the included title cell within the same pass, so the variables set on it above
        // are applied now.
        titleCell.executePendingBindings();
    }

    /**
     * Bit 256 re-evaluates every value derived from the view model, which also re-points each
     * observer registration to the new model's observables.
     */
    public final void setViewModel(DepositWaitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        this.notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Also reports the included title cell's pending state, because its bindings run inside this
     * binding's pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 512 is inside every mask executeBindings tests, so the next
            // pass recomputes and writes all views.
            this.mDirtyFlags = 512;
        }
        // The title cell is invalidated too, so it rebinds fully when it is flushed at the end of
        // the pass.
        this.titleCell.invalidateAll();
        requestRebind();
    }

    /**
     * Local field ids match the updateRegistration calls: 0 confirm flag, 1 pending vasp, 2
     * identify, 3 loading flag, 5 top-layout flag, and 4 goes to onChangeCellTitle. Returning true
     * tells the framework that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object object) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            // Only field id 0 counts; it sets bit 32 so the top and bottom layouts
                            // swap visibility on the next pass.
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }
                            return false;
                        }
                        return onChangeCellTitle(i2);
                    }
                    return onChangeWaitingFlag(i2);
                }
                return onChangeIdentifyState(i2);
            }
            return onChangePendingVasp(i2);
        }
        return onChangeEnableFlag(i2);
    }
}
