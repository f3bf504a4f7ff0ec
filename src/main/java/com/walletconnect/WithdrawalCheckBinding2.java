/*
 * Binds a layout of address, tag, fee, total and identity views, plus an included cell_title
 * binding, to a WithdrawalAddress, a CoinDoWithdrawalCheckActivity and a
 * CoinDoWithdrawalCheckViewModel. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x200 means a full refresh, and every mask tested in
 * executeBindings includes it. The included cellTitle is invalidated, flushed and given the
 * lifecycle owner together with this binding.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class WithdrawalCheckBinding2 extends BaseDataBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 stand for local fields 0 to 5 (tag-required, loading, cellTitle,
     * fee-visible, notice-visible, identify). 0x40 is the address, 0x80 the activity, 0x100 the
     * view model and 0x200 a full refresh. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;
    public final AppCompatTextView textAddress;
    public final AppCompatTextView textBracket;
    public final AppCompatTextView textCode;
    public final AppCompatTextView textCodeAlt;
    public final AppCompatTextView textFee;
    public final AppCompatTextView textTag;
    public final AppCompatTextView textTotal;
    public final AppCompatTextView textVaspName;
    public final LinearLayout layoutFee;
    public final LinearLayout layoutNotice;
    public final LinearLayout layoutTag;

    static {
        // There are nineteen view slots; slot 1 hosts the included cell_title layout, whose
        // binding lands in slot 15.
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        String[] strArr = {"cell_title"};
        int[] iArr = {15};
        int[] iArr2 = {R.layout.cell_title};
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, iArr, strArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids map to array slots 16, 17 and 18, which the constructor passes on to the
        // superclass.
        sparseIntArray.put(R.id.check_withdrawal_title_, 16);
        sparseIntArray.put(R.id.receive_name_, 17);
        sparseIntArray.put(R.id.receive_exchange_, 18);
    }

    public WithdrawalCheckBinding2(View view) {
        // mapBindings walks the view tree once and returns the views indexed by the slots declared
        // above.
        this(view, ViewDataBinding.mapBindings(view, 19, WithdrawalCheckBinding2.sIncludes, WithdrawalCheckBinding2.sViewsWithIds));
    }

    private WithdrawalCheckBinding2(View view, Object[] array) {
        // Slots 13 to 18 go to the superclass; feeText, cellTitle and loadingBar, used below, are
        // fields it holds.
        super(null, view, (AppCompatTextView)array[16], (AppCompatTextView)array[13], (CellTitleBinding)array[15], (LoadingBar)array[14], (AppCompatTextView)array[18], (AppCompatTextView)array[17]);
        // This value does not last: invalidateAll at the end of the constructor sets the flags to
        // exactly 0x200.
        this.mDirtyFlags = -1;
        // Each mapped view has its tag cleared; the root in slot 0 and its child in slot 1 are
        // cleared too but not kept as fields.
        this.feeText.setTag(null);
        // Linking the included binding to this one routes its rebind requests through this
        // binding.
        ViewDataBinding cellTitleBinding = this.cellTitle;
        if(cellTitleBinding != null) {
            cellTitleBinding.mContainingBinding = this;
        }
        ((FrameLayout)array[0]).setTag(null);
        ((LinearLayout)array[1]).setTag(null);
        this.textCode = (AppCompatTextView)array[10];
        this.textCode.setTag(null);
        this.textTotal = (AppCompatTextView)array[11];
        this.textTotal.setTag(null);
        this.textCodeAlt = (AppCompatTextView)array[12];
        this.textCodeAlt.setTag(null);
        this.layoutFee = (LinearLayout)array[2];
        this.layoutFee.setTag(null);
        this.textBracket = (AppCompatTextView)array[3];
        this.textBracket.setTag(null);
        this.layoutNotice = (LinearLayout)array[4];
        this.layoutNotice.setTag(null);
        this.textVaspName = (AppCompatTextView)array[5];
        this.textVaspName.setTag(null);
        this.textAddress = (AppCompatTextView)array[6];
        this.textAddress.setTag(null);
        this.layoutTag = (LinearLayout)array[7];
        this.layoutTag.setTag(null);
        this.textTag = (AppCompatTextView)array[8];
        this.textTag.setTag(null);
        this.textFee = (AppCompatTextView)array[9];
        this.textFee.setTag(null);
        this.loadingBar.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included cell title observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable ids are 1 for the address, 2 for the activity and 3 for the view model. Any
        // other id returns false to say it is not handled, and a value of the wrong type throws
        // ClassCastException.
        if(1 == variableId) {
            this.withdrawalAddress = (WithdrawalAddress)object;
            synchronized(this) {
                // Bit 0x40 selects the address-derived text updates in executeBindings.
                this.mDirtyFlags |= 0x40;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        if(2 == variableId) {
            this.setActivity(((CoinDoWithdrawalCheckActivity)object));
            return true;
        }
        if(3 == variableId) {
            this.setViewModel(((CoinDoWithdrawalCheckViewModel)object));
            return true;
        }
        return false;
    }

    /**
     * In each onChange method, fieldId 0 means the whole observable changed; other ids return
     * false, so no rebind follows. Here bit 0x4 marks the included cell title.
     */
    public final boolean onChangeCellTitle(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Called by onFieldChange for local field 1, which executeBindings registers to the view
     * model's loading flag; sets bit 0x2.
     */
    public final boolean onChangeVmIsEnabled(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0, the tag-required flag; sets bit 0x1.
     */
    public final boolean onChangeVmIsLoading(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 4, the notice-visible flag; sets bit 0x10.
     */
    public final boolean onChangeVmIsValid(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 3, the fee-visible flag; sets bit 0x8.
     */
    public final boolean onChangeVmIsChecked(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 drives the fee text click listener and the cell title's view variable.
     */
    public final void setActivity(CoinDoWithdrawalCheckActivity activity) {
        this.checkActivity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during the update
        // set fresh bits for another pass and are not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawalAddress address = this.withdrawalAddress;
        CoinDoWithdrawalCheckActivity activity = this.checkActivity;
        CoinDoWithdrawalCheckViewModel checkVM = this.viewModel;
        String addressText;
        String tag;
        String vaspNameKr;
        String code;
        String total;
        String fee;
        // If the address is null while its bits are set, all six strings stay null and the text
        // views are cleared.
        if((dirtyFlags & 0x240L) != 0L && address != null) {
            addressText = address.getAddress();
            tag = address.getTag();
            vaspNameKr = address.getVaspNameKr();
            code = address.getCode();
            total = address.getTotal();
            fee = address.getFeeText();
        }
        else {
            fee = null;
            addressText = null;
            tag = null;
            vaspNameKr = null;
            code = null;
            total = null;
        }
        View.OnClickListener clickHandler;
        if((dirtyFlags & 0x280L) != 0L && activity != null) {
            // The activity itself serves as the click listener.
            clickHandler = activity;
        }
        else {
            clickHandler = null;
        }
        boolean loadingVisible;
        boolean noticeVisible;
        boolean feeVisible;
        String formattingBirth;
        boolean birthMissing;
        boolean tagVisible;
        boolean hasIdentify;
        // 0x33B joins bits 0x1, 0x2, 0x8, 0x10, 0x20, 0x100 and 0x200, meaning any change to the
        // view model or one of its observables. Example: after setViewModel only 0x100 is set, so
        // all five observables are re-read and re-registered. The 0x240 and 0x280 blocks are
        // skipped, so the address texts and the listener stay as they were.
        if((0x33BL & dirtyFlags) != 0L) {
            if((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean tagRequired;
                if(checkVM != null) {
                    tagRequired = checkVM.getTagRequired();
                }
                else {
                    tagRequired = null;
                }
                // Moves the listener for local field 0 onto the current observable, or drops it
                // when that is null, so later changes come back through onFieldChange.
                this.updateRegistration(0, tagRequired);
                if(tagRequired != null) {
                    tagVisible = tagRequired.get();
                }
                else {
                    tagVisible = false;
                }
            }
            else {
                tagVisible = false;
            }
            if((dirtyFlags & 0x302L) != 0L) {
                ObservableBoolean loading;
                if(checkVM != null) {
                    loading = checkVM.getLoading();
                }
                else {
                    loading = null;
                }
                this.updateRegistration(1, loading);
                if(loading != null) {
                    loadingVisible = loading.get();
                }
                else {
                    loadingVisible = false;
                }
            }
            else {
                loadingVisible = false;
            }
            if((dirtyFlags & 0x308L) != 0L) {
                ObservableBoolean showFee;
                if(checkVM != null) {
                    showFee = checkVM.getFeeVisible();
                }
                else {
                    showFee = null;
                }
                this.updateRegistration(3, showFee);
                if(showFee != null) {
                    feeVisible = showFee.get();
                }
                else {
                    feeVisible = false;
                }
            }
            else {
                feeVisible = false;
            }
            if((dirtyFlags & 0x310L) != 0L) {
                ObservableBoolean showNotice;
                if(checkVM != null) {
                    showNotice = checkVM.getNoticeVisible();
                }
                else {
                    showNotice = null;
                }
                this.updateRegistration(4, showNotice);
                if(showNotice != null) {
                    noticeVisible = showNotice.get();
                }
                else {
                    noticeVisible = false;
                }
            }
            else {
                noticeVisible = false;
            }
            long identifyFlags = dirtyFlags & 0x320L;
            if(identifyFlags != 0L) {
                MutableLiveData identifyData;
                if(checkVM != null) {
                    identifyData = checkVM.getIdentify();
                }
                else {
                    identifyData = null;
                }
                // This is the LiveData form of the registration; changes to the identity arrive as
                // local field 5, bit 0x20.
                this.updateLiveDataRegistration(5, identifyData);
                Identify identify;
                if(identifyData != null) {
                    identify = (Identify)identifyData.getValue();
                }
                else {
                    identify = null;
                }
                // hasIdentify sets whether the bracket is visible; birthMissing makes the bracket
                // use an empty string when there is no formatted birth.
                hasIdentify = identify != null;
                if(identify != null) {
                    formattingBirth = identify.getFormattingBirth();
                }
                else {
                    formattingBirth = null;
                }
                birthMissing = formattingBirth == null;
                if(identifyFlags != 0L) {
                    dirtyFlags |= birthMissing ? 2048L : 1024L;
                }
            }
            else {
                formattingBirth = null;
                hasIdentify = false;
                birthMissing = false;
            }
        }
        else {
            formattingBirth = null;
            feeVisible = false;
            hasIdentify = false;
            tagVisible = false;
            loadingVisible = false;
            noticeVisible = false;
            birthMissing = false;
        }
        // 0x320 lies inside 0x33B, so whenever this is nonzero the identify block above has run
        // and its values are current.
        long birthFlags = dirtyFlags & 0x320L;
        String bracketText;
        if(birthFlags != 0L) {
            String birth = birthMissing ? "" : formattingBirth;
            // Example: with an identity that has no formatted birth, the bracket string is
            // formatted with "" and shown. With no identity, "" is also used, but hasIdentify is
            // false, so the bracket is hidden.
            bracketText = this.textBracket.getResources().getString(R.string.bracket, birth);
        }
        else {
            bracketText = null;
        }
        if((dirtyFlags & 0x280L) != 0L) {
            this.feeText.setOnClickListener(clickHandler);
            this.cellTitle.setVariable(BR.view, activity);
        }
        // The view model goes to the included cell title whenever it changes or a full refresh is
        // flagged.
        if((0x300L & dirtyFlags) != 0L) {
            this.cellTitle.setVariable(BR.viewModel, checkVM);
        }
        if((0x240L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textCode, code);
            TextViewBindingAdapter.setText(this.textTotal, total);
            // textCode and textCodeAlt both show the address code.
            TextViewBindingAdapter.setText(this.textCodeAlt, code);
            TextViewBindingAdapter.setText(this.textVaspName, vaspNameKr);
            TextViewBindingAdapter.setText(this.textAddress, addressText);
            TextViewBindingAdapter.setText(this.textTag, tag);
            TextViewBindingAdapter.setText(this.textFee, fee);
        }
        if((dirtyFlags & 0x308L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.layoutFee, feeVisible);
        }
        if(birthFlags != 0L) {
            TextViewBindingAdapter.setText(this.textBracket, bracketText);
            ViewExtensionsKt.setVisibleOrGone(this.textBracket, hasIdentify);
        }
        if((dirtyFlags & 0x310L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.layoutNotice, noticeVisible);
        }
        if((dirtyFlags & 0x301L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.layoutTag, tagVisible);
        }
        if((dirtyFlags & 0x302L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loadingVisible);
        }
        // Flushes the included binding in the same pass, so both layouts update together.
        this.cellTitle.executePendingBindings();
    }

    public final void setViewModel(CoinDoWithdrawalCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is a pending binding if this binding has any dirty bit or if the included cell
        // title reports one of its own.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.cellTitle.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a full refresh replaces any partial bits, since
            // 0x200 is in every mask anyway.
            this.mDirtyFlags = 0x200;
        }
        this.cellTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Maps each local field to its dirty bit; case 5 handles the identify LiveData inline with
        // 0x20, and unknown ids return false.
        switch(localFieldId) {
            case 0: {
                return this.onChangeVmIsLoading(fieldId);
            }
            case 1: {
                return this.onChangeVmIsEnabled(fieldId);
            }
            case 2: {
                return this.onChangeCellTitle(fieldId);
            }
            case 3: {
                return this.onChangeVmIsChecked(fieldId);
            }
            case 4: {
                return this.onChangeVmIsValid(fieldId);
            }
            case 5: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
