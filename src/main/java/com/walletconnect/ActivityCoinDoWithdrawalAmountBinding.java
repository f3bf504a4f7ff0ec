/*
 * Declares the view handles of the withdrawal-amount screen and three variables for a concrete
 * subclass to bind. The handles include an amount input with a second amount text, an amount
 * toggle group, a max button, a checkbox, an option switch with its text, help, info, detail and
 * close controls, a select text, a submit button and a loading bar. The constructor stores each
 * handle once. The address, activity and view-model variables stay null until the subclass's
 * setVariable fills them.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding of activity_coin_do_withdrawal_amount (implemented by CoinDoWithdrawalAmountBinding; read by CoinDoWithdrawalAmountActivity).
 */
public abstract class ActivityCoinDoWithdrawalAmountBinding extends ViewDataBinding {
    public final AppCompatTextView krwAmountText;
    public final AppCompatEditText amountEdit;
    public final AppCompatTextView noticeText;
    public final MaterialButtonToggleGroup amountToggleGroup;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView maxButton;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView closeButton;
    public final SwitchCompat optionSwitch;
    public final AppCompatTextView optionText;
    public final AppCompatImageView infoButton;
    public final AppCompatTextView selectText;
    public final LoadingBar loadingBar;
    public final AppCompatTextView helpButton;
    public final AppCompatTextView amountLabel;
    public final AppCompatImageView detailButton;
    /**
     * Holds the same WithdrawalAddress type that the address and OTP bindings hold.
     */
    public WithdrawalAddress address;
    public CoinDoWithdrawalAmountActivity activity;
    public CoinDoWithdrawalAmountViewModel viewModel;

    /**
     * Sixteen handles are matched to the parameters by position. Each field is final, so a changed
     * layout needs a new constructor signature rather than a reassignment.
     */
    public ActivityCoinDoWithdrawalAmountBinding(Object bindingComponent, View root, AppCompatTextView krwAmountText, AppCompatEditText amountEdit, AppCompatTextView noticeText, MaterialButtonToggleGroup amountToggleGroup, AppCompatTextView submitButton, AppCompatTextView maxButton, AppCompatCheckBox checkBox, AppCompatImageView closeButton, SwitchCompat optionSwitch, AppCompatTextView optionText, AppCompatImageView infoButton, AppCompatTextView selectText, LoadingBar loadingBar, AppCompatTextView helpButton, AppCompatTextView amountLabel, AppCompatImageView detailButton) {
        // Reserves twelve observable slots, the same count as the withdrawal-address binding.
        super(12, root, bindingComponent);
        this.krwAmountText = krwAmountText;
        this.amountEdit = amountEdit;
        this.noticeText = noticeText;
        this.amountToggleGroup = amountToggleGroup;
        this.submitButton = submitButton;
        this.maxButton = maxButton;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
        this.optionSwitch = optionSwitch;
        this.optionText = optionText;
        this.infoButton = infoButton;
        this.selectText = selectText;
        this.loadingBar = loadingBar;
        this.helpButton = helpButton;
        this.amountLabel = amountLabel;
        this.detailButton = detailButton;
    }
}
