/*
 * Holds the views of the withdrawal step 2 layout and the screen's bound objects for an
 * implementing binding. The constructor stores each view it is given, then points a second set of
 * fields at six of the same edit texts so listeners written against other names reach the same
 * views. Field-change callbacks from the data binding runtime are passed on to an abstract
 * overload with the last two arguments swapped.
 */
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
 * Binding of activity_coin_do_withdrawal_step2 (implemented by ActivityCoinDoWithdrawalStep2Binding; read by
 * CoinDoWithdrawalStep2Activity).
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
    /**
     * Nothing in this class assigns these or viewModel below. viewModel is a separate field from
     * mWithdrawalViewModel, and each stays null until set from outside the constructor.
     */
    public CoinDoWithdrawalStep2Activity mActivity;
    public WithdrawalAddress mWithdrawalAddress;
    public VaspWithdrawalViewModel mWithdrawalViewModel;
    /** The bound view model as the two-way listeners (DwFieldUpdater) read it. */
    public VaspWithdrawalViewModel viewModel;
    /** The inputs under the two-way listeners' names: corporate legal name and account, personal last and first name, the OTP and SMS code. */
    public final AppCompatEditText legalNameEdit;
    public final AppCompatEditText accountEdit;
    public final AppCompatEditText lastNameEdit;
    public final AppCompatEditText middleNameEdit;
    public final AppCompatEditText secondMiddleNameEdit;
    public final AppCompatEditText firstNameEdit;

    public CoinDoWithdrawalStep2BindingBase(Object bindingComponent, View root, AppCompatTextView addressText, AppCompatTextView verifyNameButton, AppCompatTextView nameCheckButton, AppCompatEditText corporationFirstInput, AppCompatEditText corporationSecondInput, AppCompatTextView submitButton, AppCompatEditText personalSecondInput, AppCompatEditText otpCodeInput, AppCompatEditText smsCodeInput, AppCompatTextView otpButton, LoadingBar loadingBar, AppCompatTextView sendCodeButton, AppCompatEditText personalFirstInput, LinearLayout tagContainer) {
        // 17 is passed to ViewDataBinding as the number of observable slots the implementation may
        // register, so localFieldId in onFieldChange runs 0 to 16.
        super(17, root, bindingComponent);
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
        // These are aliases, not new views: each of these six fields refers to the same object as
        // an input assigned above. For example, middleNameEdit and otpCodeInput are one view, so
        // text set through either name shows in both.
        this.legalNameEdit = corporationFirstInput;
        this.accountEdit = corporationSecondInput;
        this.lastNameEdit = personalSecondInput;
        this.middleNameEdit = otpCodeInput;
        this.secondMiddleNameEdit = smsCodeInput;
        this.firstNameEdit = personalFirstInput;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Bridges the runtime's (localFieldId, fieldId, object) call to the overload taking
        // (localFieldId, object, fieldId). The two differ only in parameter order, so the Object
        // second argument selects the abstract one.
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** onFieldChange in the argument order the implementation writes it. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
