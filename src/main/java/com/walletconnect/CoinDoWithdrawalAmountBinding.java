/*
 * Binds the withdrawal-amount screen's views to a view model, an activity and a withdrawal
 * address. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, reads only the values whose bits
 * are set (or the view model bit 0x4000, or the full-rebind bit 0x8000), then writes them into the
 * views. Observed view-model values are registered under local ids 0 to 11, and onFieldChange maps
 * each id back to its bit. The included title cell binding gets the lifecycle owner, the activity
 * and view model, invalidation and pending checks from this binding.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.data.model.WithdrawalLimit;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;

/**
 * Binds one layout of 30 mapped views. Superclass fields such as amountEdit and submitButton come
 * through the super constructor, and the m-prefixed fields below hold the views only this class
 * writes.
 */
public final class CoinDoWithdrawalAmountBinding extends ActivityCoinDoWithdrawalAmountBinding {

    /**
     * Describes the one included layout: the view in slot 1 holds a cell_title layout whose
     * binding goes into slot 26.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions, placed in slots 27 to 29 so mapBindings can find
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView mLabelText;
    /**
     * Binding of the included title cell. This class forwards the lifecycle owner, variables,
     * invalidation and execution to it.
     */
    public final CellTitleBinding mCellTitleBinding;
    public final AppCompatTextView mCodeText;
    public final AppCompatTextView mLimitNoticeText;
    public final AppCompatTextView mFeeText;
    public final AppCompatTextView mCodeSecondText;
    public final AppCompatTextView mHintText;
    public final AppCompatTextView mCodeThirdText;
    public final LinearLayout mSubCoinLayout;
    public final LinearLayout mRowOneLayout;
    public final LinearLayout mRowTwoLayout;

    /** Two-way binding of the amount field: the typed amount goes to the view model's inputText. */
    public final InverseBindingListener mAmountAttrChanged = () -> {
        // With no view model set, the typed text is dropped. Writing the value makes inputText
        // fire, which sets bit 0x20 and sets the field's text again;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        if (this.viewModel != null) this.viewModel.getInputText().setValue(String.valueOf(this.amountEdit.getText()));
    };
    // One bit per observed field or variable; bit 0x8000 marks a full rebind.
    public long mDirtyFlags = -1L;

    static {
        String[] layoutNames = {"cell_title"};
        // 30 is the number of binding slots, the same count the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1, new int[]{26}, layoutNames, new int[]{com.callaria.app.R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_, 27);
        sViewsWithIds.put(R.id.chain_group_, 28);
        sViewsWithIds.put(R.id.amount_error_, 29);
    }

    /**
     * mapBindings walks the view tree and returns an array of 30 slots, indexed by the layout tags
     * and by the ids set up in the static block.
     */
    public CoinDoWithdrawalAmountBinding(View view) {
        this(view, mapBindings(view, 30, sIncludes, sViewsWithIds));
    }

    private CoinDoWithdrawalAmountBinding(View view, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, so a change to
        // the layout's slot indices needs the matching cast changed here. Slot 0 is the root
        // FrameLayout and slot 1 the LinearLayout holding the include.
        super(null, view, (AppCompatTextView) bindings[23], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[29], (MaterialButtonToggleGroup) bindings[28], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[14], (AppCompatCheckBox) bindings[4], (AppCompatImageView) bindings[2], (SwitchCompat) bindings[3], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[15], (LoadingBar) bindings[25], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[5]);
        // Clears the layout's binding tags from each mapped view once mapping is done.
        this.krwAmountText.setTag(null);
        this.amountEdit.setTag(null);
        this.submitButton.setTag(null);
        this.maxButton.setTag(null);
        this.checkBox.setTag(null);
        this.closeButton.setTag(null);
        this.optionSwitch.setTag(null);
        this.noticeText.setTag(null);
        this.infoButton.setTag(null);
        this.detailButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mLabelText = ((AppCompatTextView) bindings[10]);
        this.mLabelText.setTag(null);
        this.mCellTitleBinding = (CellTitleBinding) bindings[26];
        if(this.mCellTitleBinding != null) {
            // Links the included binding back to this one, so its rebind requests are routed
            // through this binding.
            this.mCellTitleBinding.mContainingBinding = this;
        }
        this.mCodeText = ((AppCompatTextView) bindings[11]);
        this.mCodeText.setTag(null);
        this.mLimitNoticeText = ((AppCompatTextView) bindings[17]);
        this.mLimitNoticeText.setTag(null);
        this.mFeeText = ((AppCompatTextView) bindings[19]);
        this.mFeeText.setTag(null);
        this.mCodeSecondText = ((AppCompatTextView) bindings[20]);
        this.mCodeSecondText.setTag(null);
        this.mHintText = ((AppCompatTextView) bindings[21]);
        this.mHintText.setTag(null);
        this.mCodeThirdText = ((AppCompatTextView) bindings[22]);
        this.mCodeThirdText.setTag(null);
        this.mSubCoinLayout = ((LinearLayout) bindings[6]);
        this.mSubCoinLayout.setTag(null);
        this.mRowOneLayout = ((LinearLayout) bindings[8]);
        this.mRowOneLayout.setTag(null);
        this.mRowTwoLayout = ((LinearLayout) bindings[9]);
        this.mRowTwoLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.optionText.setTag(null);
        this.selectText.setTag(null);
        this.helpButton.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. No view gets a value until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included cell gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        this.mCellTitleBinding.setLifecycleOwner(owner);
    }

    /**
     * Ids 1, 2 and 3 are address, activity and viewModel. Any other id returns false, telling the
     * caller that the variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(1 == variableId) {
            this.address = ((WithdrawalAddress) variable);
            synchronized(this) {
                // Bit 0x1000 (4096) is the address bit, which the 0x9000 mask in executeBindings
                // tests.
                this.mDirtyFlags |= 4096;
            }

            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        else if(2 == variableId) {
            this.setActivity((CoinDoWithdrawalAmountActivity) variable);
            return true;
        }
        else if(3 == variableId) {
            this.setViewModel((CoinDoWithdrawalAmountViewModel) variable);
            return true;
        }

        return false;
    }

    /**
     * Each onChange method sets the bit of one observed value only when fieldId is 0, which means
     * the whole object changed. Any other fieldId is ignored and returns false. Here 32 is bit
     * 0x20, inputText.
     */
    public final boolean onChangeViewModelInputText(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x2, tested with the title LiveData registered on id 1.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x100, which makes executeBindings re-read the coin and its sub-coin list.
     */
    public final boolean onChangeViewModelCoin(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x1, which drives the submit button's enabled state.
     */
    public final boolean onChangeViewModelCanSubmit(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x8, the fee text.
     */
    public final boolean onChangeViewModelFee(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x400, which drives the notice text's display flag.
     */
    public final boolean onChangeViewModelAllowed(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and zeroed under the lock. A change that arrives mid-bind sets fresh
        // bits and schedules another pass, so it is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        WithdrawalAddress address = this.address;
        CoinDoWithdrawalAmountActivity activity = this.activity;
        CoinDoWithdrawalAmountViewModel viewModel = this.viewModel;
        // 0x9000 is the address bit plus the full-rebind bit. A null address leaves code null,
        // which clears the three code views below.
        boolean addressChanged = (dirtyFlags & 0x9000L) != 0;
        String code;
        if(addressChanged && address != null) {
            code = address.getCode();
        }
        else {
            code = null;
        }

        // 0xa000 is the activity bit plus the full-rebind bit. With a null activity all four
        // listeners stay null and are removed from the views below.
        boolean activityChanged = (dirtyFlags & 0xa000L) != 0;
        View.OnClickListener withdrawClickListener;
        CompoundButton.OnCheckedChangeListener checkedListener;
        TextViewBindingAdapter.OnTextChanged amountTextWatcher;
        View.OnClickListener maxClickListener;
        if(activityChanged && activity != null) {
            // Listener objects are created once and reused. Later rebinds only swap the activity
            // they point to.
            // Clicks and checks go to the activity, typed amounts to its onTextChanged.
            withdrawClickListener = activity;
            checkedListener = activity;
            // Creates a new watcher object on each pass through this branch. setTextWatcher then
            // replaces the earlier watcher on amountEdit.
            amountTextWatcher = activity::onTextChanged;
            maxClickListener = activity;
        }
        else {
            maxClickListener = null;
            withdrawClickListener = null;
            checkedListener = null;
            amountTextWatcher = null;
        }

        boolean hasAmount;
        boolean noAmount;
        boolean hasKrwAmount;
        boolean hasSubCoins;
        String hint;
        boolean allowed;
        String title;
        String fee;
        boolean canSubmit;
        String krwText;
        String limitNotice;
        String viewModelCode;
        boolean loading;
        String inputText;
        // 0xcfff covers every view-model field bit (0x1 to 0x800) plus the view model and
        // full-rebind bits. A pass flagged only for the address or the activity skips every
        // view-model read.
        if((dirtyFlags & 0xcfffL) != 0) {
            // Each block uses 0xc000 plus its own bit, so it runs when that value changed, the
            // view model was replaced or a full rebind was asked. Example: if only krwAmount
            // changed, dirtyFlags is 0x10 and only the 0xc010 block reads. The other locals fall
            // back to false or null but are never applied.
            if((dirtyFlags & 0xc001L) != 0) {
                ObservableBoolean canSubmitField;
                if(viewModel != null) {
                    canSubmitField = viewModel.getCanSubmit();
                }
                else {
                    canSubmitField = null;
                }

                // updateRegistration moves the listener for local id 0 to the current field and
                // drops the one on the old view model's field. onFieldChange switches on the same
                // ids, 0 to 11.
                this.updateRegistration(0, canSubmitField);
                if(canSubmitField != null) {
                    canSubmit = canSubmitField.get();
                }
                else {
                    canSubmit = false;
                }
            }
            else {
                canSubmit = false;
            }

            if((dirtyFlags & 0xc002L) != 0) {
                MutableLiveData titleData;
                if(viewModel != null) {
                    titleData = viewModel.getTitle();
                }
                else {
                    titleData = null;
                }

                // LiveData values go through updateLiveDataRegistration, so they are observed with
                // the binding's lifecycle owner.
                this.updateLiveDataRegistration(1, titleData);
                if(titleData != null) {
                    title = (String) titleData.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }

            if((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean hasAmountField;
                if(viewModel != null) {
                    hasAmountField = viewModel.getHasAmount();
                }
                else {
                    hasAmountField = null;
                }

                this.updateRegistration(2, hasAmountField);
                if(hasAmountField != null) {
                    hasAmount = hasAmountField.get();
                }
                else {
                    hasAmount = false;
                }

                // The two amount rows below always get opposite values from this pair.
                noAmount = !hasAmount;
            }
            else {
                hasAmount = false;
                noAmount = false;
            }

            if((dirtyFlags & 0xc008L) != 0) {
                MutableLiveData feeData;
                if(viewModel != null) {
                    feeData = viewModel.getFeeText();
                }
                else {
                    feeData = null;
                }

                this.updateLiveDataRegistration(3, feeData);
                if(feeData != null) {
                    fee = (String) feeData.getValue();
                }
                else {
                    fee = null;
                }
            }
            else {
                fee = null;
            }

            if((dirtyFlags & 0xc010L) != 0) {
                MutableLiveData krwAmountData;
                if(viewModel != null) {
                    krwAmountData = viewModel.getKrwAmount();
                }
                else {
                    krwAmountData = null;
                }

                this.updateLiveDataRegistration(4, krwAmountData);
                String krwAmount;
                if(krwAmountData != null) {
                    krwAmount = (String) krwAmountData.getValue();
                }
                else {
                    krwAmount = null;
                }

                // The string is formatted even when krwAmount is null. hasKrwAmount is true only
                // for a non-empty value: null or "" pass false to setDisplayed, while "1,000"
                // passes true.
                krwText = this.krwAmountText.getResources().getString(com.callaria.app.R.string.trans_krw, krwAmount);
                hasKrwAmount = krwAmount != null && krwAmount.length() > 0;
            }
            else {
                krwText = null;
                hasKrwAmount = false;
            }

            if((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData inputTextData;
                if(viewModel != null) {
                    inputTextData = viewModel.getInputText();
                }
                else {
                    inputTextData = null;
                }

                this.updateLiveDataRegistration(5, inputTextData);
                if(inputTextData != null) {
                    inputText = (String) inputTextData.getValue();
                }
                else {
                    inputText = null;
                }
            }
            else {
                inputText = null;
            }

            if((dirtyFlags & 0xc040L) != 0) {
                MutableLiveData limitData;
                if(viewModel != null) {
                    limitData = viewModel.getLimit();
                }
                else {
                    limitData = null;
                }

                this.updateLiveDataRegistration(6, limitData);
                WithdrawalLimit limit;
                if(limitData != null) {
                    limit = (WithdrawalLimit) limitData.getValue();
                }
                else {
                    limit = null;
                }

                WithdrawalLimit.Limit levelLimit;
                if(limit != null) {
                    levelLimit = limit.levelLimit;
                }
                else {
                    levelLimit = null;
                }

                // A missing limit, levelLimit or once value ends up as a null format argument, and
                // the notice text is still set.
                String once = levelLimit != null ? levelLimit.getOnce() : null;
                limitNotice = this.mLimitNoticeText.getResources().getString(com.callaria.app.R.string.limited_notice_content3, once);
            }
            else {
                limitNotice = null;
            }

            if((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean loadingField;
                if(viewModel != null) {
                    loadingField = viewModel.getLoading();
                }
                else {
                    loadingField = null;
                }

                this.updateRegistration(7, loadingField);
                if(loadingField != null) {
                    loading = loadingField.get();
                }
                else {
                    loading = false;
                }
            }
            else {
                loading = false;
            }

            if((dirtyFlags & 0xc100L) != 0) {
                MutableLiveData coinData;
                if(viewModel != null) {
                    coinData = viewModel.getCoin();
                }
                else {
                    coinData = null;
                }

                this.updateLiveDataRegistration(8, coinData);
                Coin coin;
                if(coinData != null) {
                    coin = (Coin) coinData.getValue();
                }
                else {
                    coin = null;
                }

                ArrayList<SubCoin> subCoins;
                if(coin != null) {
                    subCoins = coin.getSubCoins();
                }
                else {
                    subCoins = null;
                }

                // Null and empty sub-coin lists both give false, so the sub-coin layout gets true
                // only when at least one sub-coin exists.
                hasSubCoins = subCoins != null && subCoins.size() > 0;
            }
            else {
                hasSubCoins = false;
            }

            if((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData codeData;
                if(viewModel != null) {
                    codeData = viewModel.getCode();
                }
                else {
                    codeData = null;
                }

                this.updateLiveDataRegistration(9, codeData);
                if(codeData != null) {
                    viewModelCode = (String) codeData.getValue();
                }
                else {
                    viewModelCode = null;
                }
            }
            else {
                viewModelCode = null;
            }

            if((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean allowedField;
                if(viewModel != null) {
                    allowedField = viewModel.getAllowed();
                }
                else {
                    allowedField = null;
                }

                this.updateRegistration(10, allowedField);
                if(allowedField != null) {
                    allowed = allowedField.get();
                }
                else {
                    allowed = false;
                }
            }
            else {
                allowed = false;
            }

            if((dirtyFlags & 0xc800L) != 0) {
                MutableLiveData hintData;
                if(viewModel != null) {
                    hintData = viewModel.getHint();
                }
                else {
                    hintData = null;
                }

                this.updateLiveDataRegistration(11, hintData);
                if(hintData != null) {
                    hint = (String) hintData.getValue();
                }
                else {
                    hint = null;
                }
            }
            else {
                hint = null;
            }
        }
        else {
            // No bit of 0xcfff is set here, so none of the views fed by the view model are written
            // below and these defaults are never shown.
            allowed = false;
            canSubmit = false;
            hasKrwAmount = false;
            loading = false;
            hasAmount = false;
            noAmount = false;
            hasSubCoins = false;
            krwText = null;
            hint = null;
            inputText = null;
            title = null;
            limitNotice = null;
            fee = null;
            viewModelCode = null;
        }

        // Each apply step repeats the mask that computed its value, so a view is written only when
        // its value was recomputed in this pass.
        if((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.krwAmountText, krwText);
            ViewExtensionsKt.setDisplayed(this.krwAmountText, hasKrwAmount);
        }

        if((dirtyFlags & 0xc800L) != 0) {
            this.amountEdit.setHint(hint);
        }

        if((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, inputText);
        }

        // All four listener locals are the activity itself. Eight views share it as click listener
        // and two as checked listener, and onClick gets the clicked view that tells them apart.
        if(activityChanged) {
            // Both the activity's onTextChanged and mAmountAttrChanged are attached, so each edit
            // reaches the activity and the view model's inputText.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, amountTextWatcher, this.mAmountAttrChanged);
            this.submitButton.setOnClickListener(withdrawClickListener);
            this.maxButton.setOnClickListener(maxClickListener);
            this.checkBox.setOnCheckedChangeListener(checkedListener);
            this.closeButton.setOnClickListener(withdrawClickListener);
            this.optionSwitch.setOnCheckedChangeListener(checkedListener);
            this.infoButton.setOnClickListener(withdrawClickListener);
            this.detailButton.setOnClickListener(maxClickListener);
            // The included cell's view variable also gets the activity, or null when none is set.
            this.mCellTitleBinding.setVariable(BR.view, activity);
            this.optionText.setOnClickListener(maxClickListener);
            this.selectText.setOnClickListener(maxClickListener);
            this.helpButton.setOnClickListener(withdrawClickListener);
        }

        if((dirtyFlags & 0xc001L) != 0) {
            this.submitButton.setEnabled(canSubmit);
        }

        if((dirtyFlags & 0xc400L) != 0) {
            ViewExtensionsKt.setDisplayed(this.noticeText, allowed);
        }

        if((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelText, title);
        }

        if((dirtyFlags & 0xc000L) != 0) {
            // The cell's viewModel is set again only when the view model object is replaced or a
            // full rebind is flagged, not when one of its fields changes.
            this.mCellTitleBinding.setVariable(BR.viewModel, viewModel);
        }

        // The same address code goes into all three code views.
        if(addressChanged) {
            TextViewBindingAdapter.setText(this.mCodeText, code);
            TextViewBindingAdapter.setText(this.mCodeSecondText, code);
            TextViewBindingAdapter.setText(this.mCodeThirdText, code);
        }

        if((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mLimitNoticeText, limitNotice);
        }

        if((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mFeeText, fee);
        }

        if((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.mHintText, viewModelCode);
        }

        if((dirtyFlags & 0xc100L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.mSubCoinLayout, hasSubCoins);
        }

        if((dirtyFlags & 0xc004L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.mRowOneLayout, noAmount);
            ViewExtensionsKt.setVisibleOrGone(this.mRowTwoLayout, hasAmount);
        }

        if((dirtyFlags & 0xc080L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }

        // Runs the included cell's pending work after this layout's views, including the variables
        // just set on it.
        this.mCellTitleBinding.executePendingBindings();
    }

    /**
     * Sets bit 0x10 (16), which recomputes both the KRW text and its display flag.
     */
    public final boolean onChangeViewModelKrwAmount(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x40, which rebuilds the limit notice from the level limit.
     */
    public final boolean onChangeViewModelLimit(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x80 is the bit executeBindings reads as the loading flag from getLoading, registered on
     * local id 7.
     */
    public final boolean onChangeViewModelShowNotice(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x200, whose value is written into mHintText.
     */
    public final boolean onChangeViewModelCode(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x4, which switches the two amount rows.
     */
    public final boolean onChangeViewModelHasAmount(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x2000 (8192) falls under the 0xa000 mask, so the next pass rebuilds every listener.
     * notifyPropertyChanged(2) uses the same id as setVariable.
     */
    public final void setActivity(CoinDoWithdrawalAmountActivity activity) {
        this.activity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 8192;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 0x4000 (16384) is part of every 0xc000-based mask, so replacing the view model re-reads
     * and re-registers all twelve observed values.
     */
    public final void setViewModel(CoinDoWithdrawalAmountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16384;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Pending when this binding has any dirty bit left or the included cell still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.mCellTitleBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed: 0x8000 alone is enough, because every apply mask
            // includes it and so every view is written again.
            this.mDirtyFlags = 32768;
        }

        this.mCellTitleBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the registration id used in executeBindings. The return value tells the
     * caller whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                if(!this.onChangeViewModelCanSubmit(fieldId)) {
                    break;
                }

                return true;
            }
            case 1: {
                if(!this.onChangeViewModelTitle(fieldId)) {
                    break;
                }

                return true;
            }
            case 2: {
                if(!this.onChangeViewModelHasAmount(fieldId)) {
                    break;
                }

                return true;
            }
            case 3: {
                if(!this.onChangeViewModelFee(fieldId)) {
                    break;
                }

                return true;
            }
            case 4: {
                if(!this.onChangeViewModelKrwAmount(fieldId)) {
                    break;
                }

                return true;
            }
            case 5: {
                if(!this.onChangeViewModelInputText(fieldId)) {
                    break;
                }

                return true;
            }
            case 6: {
                if(!this.onChangeViewModelLimit(fieldId)) {
                    break;
                }

                return true;
            }
            case 7: {
                if(!this.onChangeViewModelShowNotice(fieldId)) {
                    break;
                }

                return true;
            }
            // Ids 9 and 8 are listed out of order, but each case still calls the handler for its
            // registration: 9 is code, 8 is coin.
            case 9: {
                if(!this.onChangeViewModelCode(fieldId)) {
                    break;
                }

                return true;
            }
            case 8: {
                if(!this.onChangeViewModelCoin(fieldId)) {
                    break;
                }

                return true;
            }
            case 10: {
                if(!this.onChangeViewModelAllowed(fieldId)) {
                    break;
                }

                return true;
            }
            // Id 11, the hint, has no separate handler and sets bit 0x800 inline under the same
            // fieldId rule.
            case 11: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x800;
                    }

                    changed = true;
                }

                return changed;
            }
            default: {
                return false;
            }
        }

        // Reached only when a handler returned false for a nonzero fieldId.
        return false;
    }
}
