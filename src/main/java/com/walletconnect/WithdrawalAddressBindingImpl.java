/*
 * Binds a withdrawal address layout to three variables, plus an included cell_title binding. The
 * variables are a WithdrawalAddress held in tag, a KrwDoWithdrawalStep2Activity and a
 * WithdrawalStep2ViewModel. Address fields fill the text views and the divider's visibility, the
 * activity serves as click listener, and the view model supplies loading and confirm-enabled flags
 * and a two-way input text. Changes set bits in dirtyFlags; executeBindings takes and clears them
 * under the lock, reruns only matching sections and finishes by running the included binding's
 * pending work.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class WithdrawalAddressBindingImpl extends DialogBindingBase
{
    /**
     * Declares that slot 1, the RelativeLayout, includes a cell_title layout whose binding goes to
     * slot 15; the 16 is the total slot count.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Cached DispatchingCallback, made on the first pass that has a view model and retargeted to
     * the current view model on later passes.
     */
    public DispatchingCallback viewModelHolder;
    /** Two-way binding of the input field: the typed text goes to the view model's inputText. */
    public final InverseBindingListener viewModelCallback = () -> {
        // Reads the EditText's current text as a String and stores it in the LiveData; with no
        // view model, the typed text is not stored.
        if (this.viewModel != null) ((WithdrawalStep2ViewModel) this.viewModel).getInputText().setValue(String.valueOf(((AppCompatEditText) this.bodyView).getText()));
    };
    // One bit per observed field or variable; invalidateAll sets 0x80 to rebind everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView codeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView codeLabelText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView codeValueText;
    public final AppCompatTextView totalText;

    static {
        String[] sArray = new String[1];
        sArray[0] = "cell_title";
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new int[] { 15 }, sArray, new int[] { R.layout.cell_title });
    }

    public WithdrawalAddressBindingImpl(View view) {
        // Maps 16 slots, 0 to 15, using sIncludes so that slot 15 receives the included cell's
        // binding.
        this(view, ViewDataBinding.mapBindings(view, 16, sIncludes, null));
    }

    private WithdrawalAddressBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[13], (CellTitleBinding)bindings[15],
                (AppCompatEditText)bindings[11], (AppCompatTextView)bindings[12], (LoadingBar)bindings[14], (LinearLayout)bindings[8]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ViewDataBinding cell = this.includedCell;
        if(cell != null)
        {
            // Links the included binding back to this one, so a rebind it requests is forwarded
            // here.
            cell.mContainingBinding = this;
        }
        ((FrameLayout)bindings[0]).setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);
        this.codeText = (AppCompatTextView)bindings[10];
        this.codeText.setTag(null);
        this.titleText = (AppCompatTextView)bindings[2];
        this.titleText.setTag(null);
        this.amountText = (AppCompatTextView)bindings[4];
        this.amountText.setTag(null);
        this.codeLabelText = (AppCompatTextView)bindings[5];
        this.codeLabelText.setTag(null);
        this.feeText = (AppCompatTextView)bindings[6];
        this.feeText.setTag(null);
        this.codeValueText = (AppCompatTextView)bindings[7];
        this.codeValueText.setTag(null);
        this.totalText = (AppCompatTextView)bindings[9];
        this.totalText.setTag(null);
        ((AppCompatEditText)this.bodyView).setTag(null);
        this.detailView.setTag(null);
        this.progressBar.setTag(null);
        ((LinearLayout)this.dividerView).setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from its root view,
        // and invalidateAll then schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Registration 2, the included cell binding; fieldId 0 sets 0x4. No section mask in
     * executeBindings contains 0x4, so this bit only forces a pass in which the final
     * includedCell.executePendingBindings does the work.
     */
    public final boolean onChangeIncludedCell(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
    }

    /**
     * Registration 1, the view model's isLoading flag; fieldId 0 sets 0x2, which drives
     * progressBar visibility.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
    }

    /**
     * Registration 0, the inputText LiveData; fieldId 0 sets 0x1, so the EditText is rewritten
     * from the LiveData on the next pass.
     */
    public final boolean onChangeViewModelInputText(int fieldId)
    {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 0x01L;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        // Ids 0 to 3 match the registration calls in executeBindings; any other id returns false.
        switch(localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData)object;
                return onChangeViewModelInputText(fieldId);
            }
            case 1: {
                ObservableBoolean flag = (ObservableBoolean)object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 2: {
                CellTitleBinding cell = (CellTitleBinding)object;
                return onChangeIncludedCell(fieldId);
            }
            // Registration 3, the confirm-enabled flag, is handled inline: fieldId 0 sets 0x8,
            // which drives subtitleView.setEnabled.
            case 3: {
                ObservableBoolean flag = (ObservableBoolean)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags | 8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Stores the activity and marks 0x20 so the click listeners and the cell's view variable are
     * rebound, then notifies property id 2 and schedules a rebind.
     */
    public final void setActivity(final KrwDoWithdrawalStep2Activity activity)
    {
        super.activity = activity;
        synchronized(this)
        {
            dirtyFlags = dirtyFlags | 32L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        // Forwarded so the included layout observes LiveData under the same lifecycle owner as
        // this binding.
        includedCell.setLifecycleOwner(owner);
    }

    /**
     * Masks used below: 0x90 rebinds the address texts (tag bit or full rebind), 0xa0 the clicks,
     * and 0xc0 the view-model wiring; 0xc1, 0xc2 and 0xc8 add the input, loading and enabled bits
     * to 0xc0.
     */
    @Override
    public final void executeBindings()
    {
        long flags;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and causes another pass.
        synchronized(this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        WithdrawalAddress withdrawalAddress = (WithdrawalAddress)this.tag;
        KrwDoWithdrawalStep2Activity activity = (KrwDoWithdrawalStep2Activity)this.activity;
        WithdrawalStep2ViewModel viewModel = (WithdrawalStep2ViewModel)this.viewModel;
        long addressFlags = 0x90L & flags;
        String address;
        String amount;
        String fee;
        String title;
        boolean hasTag;
        String code;
        String total;
        if(addressFlags != 0L)
        {
            String names;
            String tagValue;
            if(withdrawalAddress != null)
            {
                names = withdrawalAddress.getNames();
                address = withdrawalAddress.getAddress();
                tagValue = withdrawalAddress.getTag();
                amount = withdrawalAddress.getAmountText();
                code = withdrawalAddress.getCode();
                total = withdrawalAddress.getTotal();
                fee = withdrawalAddress.getFeeText();
            }
            else
            {
                fee = null;
                names = null;
                address = null;
                tagValue = null;
                amount = null;
                code = null;
                total = null;
            }

            // The title is the withdrawal_step2_title string formatted with the address's names.
            title = this.titleText.getResources().getString(R.string.withdrawal_step2_title, names);
            // hasTag is true only for a non-null, non-empty tag: "ABC" gives true, while "" or
            // null gives false. The value later goes to dividerView's visibility.
            hasTag = tagValue != null && tagValue.length() > 0;
        }
        else
        {
            hasTag = false;
            fee = null;
            title = null;
            code = null;
            total = null;
            address = null;
            amount = null;
        }

        // 0xa0 means activity or full rebind. One listener serves both the confirm button and
        // detailView. It is null when no activity is bound, which clears both.
        long clickFlags = flags & 0xa0L;
        View.OnClickListener clickHandler;
        if(clickFlags != 0L && activity != null)
        {
            clickHandler = activity;
        }
        else
        {
            clickHandler = null;
        }

        boolean loading;
        DispatchingCallback callback;
        String inputValue;
        boolean confirmEnabled;
        // 0xcb covers every view-model section; the bits 0x4, 0x10 and 0x20 are absent, so when
        // only those are set this block is skipped.
        if((flags & 0xcbL) != 0L)
        {
            if((flags & 0xc1L) != 0L)
            {
                MutableLiveData inputText;
                if(viewModel != null)
                {
                    inputText = viewModel.getInputText();
                }
                else
                {
                    inputText = null;
                }
                // The LiveData registration under id 0 delivers later value changes to
                // onFieldChange, observing through the binding's lifecycle owner.
                updateLiveDataRegistration(0, inputText);
                if(inputText != null)
                {
                    inputValue = (String)inputText.getValue();
                }
                else
                {
                    inputValue = null;
                }
            }
            else
            {
                inputValue = null;
            }
            if((flags & 0xc2L) != 0L)
            {
                ObservableBoolean isLoading;
                if(viewModel != null)
                {
                    isLoading = viewModel.getIsLoading();
                }
                else
                {
                    isLoading = null;
                }
                updateRegistration(1, isLoading);
                if(isLoading != null)
                {
                    loading = isLoading.get();
                }
                else
                {
                    loading = false;
                }
            }
            else
            {
                loading = false;
            }
            if((flags & 0xc8L) != 0L)
            {
                ObservableBoolean enabled;
                if(viewModel != null)
                {
                    enabled = viewModel.getIsConfirmEnabled();
                }
                else
                {
                    enabled = null;
                }
                updateRegistration(3, enabled);
                if(enabled != null)
                {
                    confirmEnabled = enabled.get();
                }
                else
                {
                    confirmEnabled = false;
                }
            }
            else
            {
                confirmEnabled = false;
            }
            // The callback is built only when a view model is set, and it is reused across passes
            // with its target updated.
            if((flags & 0xc0L) != 0L && viewModel != null)
            {
                callback = viewModelHolder;
                if(callback == null)
                {
                    callback = new DispatchingCallback(6);
                    viewModelHolder = callback;
                }
                callback.target = viewModel;
            }
            else
            {
                callback = null;
            }
        }
        else
        {
            callback = null;
            confirmEnabled = false;
            loading = false;
            inputValue = null;
        }

        if(addressFlags != 0L)
        {
            // The address goes to titleView, and the same code string fills codeText,
            // codeLabelText and codeValueText.
            TextViewBindingAdapter.setText(titleView, address);
            TextViewBindingAdapter.setText(codeText, code);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(amountText, amount);
            TextViewBindingAdapter.setText(codeLabelText, code);
            TextViewBindingAdapter.setText(feeText, fee);
            TextViewBindingAdapter.setText(codeValueText, code);
            TextViewBindingAdapter.setText(totalText, total);
            ViewExtensionsKt.setVisibleOrGone((LinearLayout)this.dividerView, hasTag);
        }
        // subtitleView is enabled only when isConfirmEnabled is true; with no view model it is
        // disabled.
        if((flags & 0xc8L) != 0L)
        {
            this.subtitleView.setEnabled(confirmEnabled);
        }
        // One listener, the activity or null, serves both subtitleView and detailView; the
        // activity is also handed to the included cell as its view variable.
        if(clickFlags != 0L)
        {
            this.subtitleView.setOnClickListener(clickHandler);
            this.includedCell.setVariable(BR.view, activity);
            this.detailView.setOnClickListener(clickHandler);
        }
        // Gives the cell the view model and installs the text watcher with callback and
        // viewModelCallback, so typing flows back into inputText.
        if((flags & 0xc0L) != 0L)
        {
            this.includedCell.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setTextWatcher((AppCompatEditText)this.bodyView, callback, this.viewModelCallback);
        }
        if((flags & 0xc1L) != 0L)
        {
            // The library setter skips the write when the field already shows the same text, so
            // echoing typed text back from the LiveData does not rewrite the field.
            TextViewBindingAdapter.setText((AppCompatEditText)this.bodyView, inputValue);
        }
        if((flags & 0xc2L) != 0L)
        {
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, loading);
        }
        // Runs on every pass so the variables set on the cell above are applied now rather than on
        // a later frame.
        this.includedCell.executePendingBindings();
    }

    /**
     * Pending if this binding has any bit set, or if the included cell has pending work of its
     * own.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        if(this.includedCell.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40 so every view-model section reruns against the new object, then notifies property
     * id 3 and schedules a rebind.
     */
    public final void setViewModel(WithdrawalStep2ViewModel withdrawalStep2ViewModel)
    {
        super.viewModel = withdrawalStep2ViewModel;
        synchronized(this)
        {
            dirtyFlags = dirtyFlags | 0x40;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }


    /**
     * Sets only 0x80, which every section mask contains, and invalidates the included cell too, so
     * both bind fully on the next pass.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 128;
        }
        includedCell.invalidateAll();
        requestRebind();
    }


    /**
     * Id 1 is the WithdrawalAddress stored in tag (bit 0x10), id 2 the activity and id 3 the view
     * model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        if(1 == variableId)
        {
            super.tag = (WithdrawalAddress)variable;
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 16;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if(2 == variableId)
        {
            setActivity((KrwDoWithdrawalStep2Activity)variable);
        }
        else if(3 == variableId)
        {
            setViewModel((WithdrawalStep2ViewModel)variable);
        }
        else
        {
            flag = false;
        }

        return flag;
    }
}
