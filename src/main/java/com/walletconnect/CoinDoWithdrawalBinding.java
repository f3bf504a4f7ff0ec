/*
 * Declares the abstract data-binding holder for a coin withdrawal form. It keeps final references
 * to twenty-seven views: amount, address and memo inputs, fee, limit, balance and total texts, a
 * type toggle, a radio group, a loading bar and several containers. It also has three bindable
 * variables: a withdrawal view model, an activity and a Coin. An implementation supplies the
 * inflated views through the single constructor, which hands the root and binding component to
 * ViewDataBinding and then stores each view.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class CoinDoWithdrawalBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once by the constructor from its matching
     * parameter. Adding a view therefore needs a new parameter and an assignment, or the class
     * will not compile.
     */
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView addressText;
    public final AppCompatTextView arrivalText;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView balanceText;
    public final AppCompatRadioButton radioButton;
    public final RadioGroup radioGroup;
    public final AppCompatTextView confirmText;
    public final LinearLayout container;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView feeLabel;
    public final AppCompatTextView feeText;
    public final LinearLayout footer;
    public final AppCompatTextView hintText;
    public final AppCompatTextView limitText;
    public final LoadingBar loadingBar;
    public final AppCompatTextView memoLabel;
    public final AppCompatTextView maxText;
    public final AppCompatEditText memoInput;
    public final AppCompatTextView memoText;
    public final AppCompatEditText addressInput;
    public final AppCompatTextView minText;
    public final AppCompatTextView networkText;
    public final LinearLayout networkContainer;
    public final MaterialButtonToggleGroup typeToggle;
    public final AppCompatTextView submitText;
    public final AppCompatTextView totalText;

    /**
     * None of the constructor parameters feeds these three. Each stays null until something
     * assigns it, so any code reading them has to allow for null.
     */
    public CoinDoWithdrawalViewModel withdrawalViewModel;
    public CoinDoWithdrawalActivity activity;
    public Coin coin;

    /**
     * Parameters arrive in an order unlike the field order, and sixteen of them are
     * AppCompatTextView. Transposing two of those still compiles and silently shows text in the
     * wrong view, so check each assignment by name when editing this list.
     */
    public CoinDoWithdrawalBinding(Object _bindingComponent, View _root, AppCompatEditText amountInput,
                                      LinearLayout container, AppCompatTextView balanceText,
                                      AppCompatTextView feeText, AppCompatTextView limitText,
                                      AppCompatTextView minText, AppCompatTextView maxText,
                                      AppCompatImageView closeIcon, MaterialButtonToggleGroup typeToggle,
                                      AppCompatTextView feeLabel, AppCompatTextView arrivalText,
                                      AppCompatTextView totalText, AppCompatTextView addressLabel,
                                      AppCompatTextView addressText, AppCompatTextView memoText,
                                      AppCompatTextView memoLabel, AppCompatTextView networkText,
                                      LinearLayout networkContainer, AppCompatTextView confirmText,
                                      AppCompatRadioButton radioButton, LoadingBar loadingBar,
                                      AppCompatTextView submitText, AppCompatEditText addressInput,
                                      AppCompatTextView hintText, RadioGroup radioGroup,
                                      AppCompatEditText memoInput, LinearLayout footer) {
        // Java requires this call first, so the superclass constructor runs before any view field
        // below is assigned.
        super(18, _root, _bindingComponent);
        this.amountInput = amountInput;
        this.container = container;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.limitText = limitText;
        this.minText = minText;
        this.maxText = maxText;
        this.closeIcon = closeIcon;
        this.typeToggle = typeToggle;
        this.feeLabel = feeLabel;
        this.arrivalText = arrivalText;
        this.totalText = totalText;
        this.addressLabel = addressLabel;
        this.addressText = addressText;
        this.memoText = memoText;
        this.memoLabel = memoLabel;
        this.networkText = networkText;
        this.networkContainer = networkContainer;
        this.confirmText = confirmText;
        this.radioButton = radioButton;
        this.loadingBar = loadingBar;
        this.submitText = submitText;
        this.addressInput = addressInput;
        this.hintText = hintText;
        this.radioGroup = radioGroup;
        this.memoInput = memoInput;
        this.footer = footer;
    }
}
