/*
 * Declares the view handles of the withdrawal OTP screen and item, parent and view-model variables
 * for a concrete subclass to bind. The handles are the OTP and SMS code inputs, the send, confirm
 * and OTP action buttons, and a loading bar.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_coin_do_withdrawal_otp (implemented by WithdrawalOtpBinding).
 */
public abstract class ActivityCoinDoWithdrawalOtpBinding extends ViewDataBinding {
    public final AppCompatTextView confirmButton;
    public final AppCompatEditText otpCodeInput;
    public final AppCompatEditText smsCodeInput;
    public final AppCompatTextView otpActionButton;
    public final LoadingBar loadingBar;
    public final AppCompatTextView sendSmsButton;
    public WithdrawalAddress item;
    public CoinDoWithdrawalOtpActivity parent;
    /**
     * WithdrawalOtpViewModel has no import, so under Java's name rules it resolves to a class in
     * this same package.
     */
    public WithdrawalOtpViewModel viewModel;

    public ActivityCoinDoWithdrawalOtpBinding(Object bindingComponent, View root, AppCompatTextView confirmButton, AppCompatEditText otpCodeInput, AppCompatEditText smsCodeInput, AppCompatTextView otpActionButton, LoadingBar loadingBar, AppCompatTextView sendSmsButton) {
        // Reserves seven observable slots for the inputs the subclass watches.
        super(7, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.otpCodeInput = otpCodeInput;
        this.smsCodeInput = smsCodeInput;
        this.otpActionButton = otpActionButton;
        this.loadingBar = loadingBar;
        this.sendSmsButton = sendSmsButton;
    }
}
