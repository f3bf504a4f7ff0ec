package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity;
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_coin_do_withdrawal_step2 (implemented by ActivityCoinDoWithdrawalStep2Binding; CoinDoWithdrawalStep2Activity reads
 * it as w4). Short names in constructor order: u addressText, v verifyNameButton, w nameCheckButton, x corporationFirstInput, y corporationSecondInput, z submitButton, A personalSecondInput, B otpCodeInput, C smsCodeInput, D otpButton, E loadingBar, F sendCodeButton, G personalFirstInput, H tagContainer.
 */
public abstract class CoinDoWithdrawalStep2BindingBase extends ViewDataBinding {
    public final AppCompatTextView addressText;
    public final AppCompatTextView verifyNameButton;
    public final AppCompatTextView nameCheckButton;
    public final AppCompatEditText corporationFirstInput;
    public final AppCompatEditText corporationSecondInput;
    public final AppCompatTextView submitButton;
    public final AppCompatEditText personalSecondInput;
    public final AppCompatEditText otpCodeInput;
    public final AppCompatEditText smsCodeInput;
    public final AppCompatTextView otpButton;
    public final LoadingBar loadingBar;
    public final AppCompatTextView sendCodeButton;
    public final AppCompatEditText personalFirstInput;
    public final LinearLayout tagContainer;
    public CoinDoWithdrawalStep2Activity mActivity;
    public WithdrawalAddress mWithdrawalAddress;
    public VaspWithdrawalViewModel mWithdrawalViewModel;

    public CoinDoWithdrawalStep2BindingBase(Object bindingComponent, View root, AppCompatTextView addressText, AppCompatTextView verifyNameButton, AppCompatTextView nameCheckButton, AppCompatEditText corporationFirstInput, AppCompatEditText corporationSecondInput, AppCompatTextView submitButton, AppCompatEditText personalSecondInput, AppCompatEditText otpCodeInput, AppCompatEditText smsCodeInput, AppCompatTextView otpButton, LoadingBar loadingBar, AppCompatTextView sendCodeButton, AppCompatEditText personalFirstInput, LinearLayout tagContainer) {
        super(9, root, bindingComponent);
        this.addressText = addressText;
        this.verifyNameButton = verifyNameButton;
        this.nameCheckButton = nameCheckButton;
        this.corporationFirstInput = corporationFirstInput;
        this.corporationSecondInput = corporationSecondInput;
        this.submitButton = submitButton;
        this.personalSecondInput = personalSecondInput;
        this.otpCodeInput = otpCodeInput;
        this.smsCodeInput = smsCodeInput;
        this.otpButton = otpButton;
        this.loadingBar = loadingBar;
        this.sendCodeButton = sendCodeButton;
        this.personalFirstInput = personalFirstInput;
        this.tagContainer = tagContainer;
    }
}
