/*
 * Abstract holder for the second wallet-add step: three agreement checkboxes, three text buttons,
 * a loading bar and an included title binding, all fixed at construction. The bound variables
 * address, activity and viewModel are public mutable fields. The constructor stores what a
 * subclass passes and hands 2 and the binding component up to ViewDataBinding.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_private_wallet_add_step2 (implemented by ActivityPrivateWalletAddStep2BindingImpl).
 * Views and their layout ids: agreeOneCheck (agree1_), agreeTwoCheck (agree2_), agreeAllCheck (agree_all_),
 * actionButton (complete_).
 */
public abstract class ActivityPrivateWalletAddStep2Binding extends ViewDataBinding {
    public final AppCompatCheckBox agreeOneCheck;
    public final AppCompatCheckBox agreeTwoCheck;
    public final AppCompatCheckBox agreeAllCheck;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView seeTermButton;
    public final AppCompatTextView seeAgreementButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public AuthenticationAddress address;
    public PrivateWalletAddStep2Activity activity;
    public PrivateWalletAddStep2ViewModel viewModel;

    public ActivityPrivateWalletAddStep2Binding(Object bindingComponent, View root, AppCompatCheckBox agreeOneCheck, AppCompatCheckBox agreeTwoCheck, AppCompatCheckBox agreeAllCheck, AppCompatTextView actionButton, AppCompatTextView seeTermButton, AppCompatTextView seeAgreementButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // Fields are assigned by position with no null checks. The three checkboxes share a type,
        // and so do the three text buttons, so a misordered call compiles and wires the wrong
        // view.
        super(2, root, bindingComponent);
        this.agreeOneCheck = agreeOneCheck;
        this.agreeTwoCheck = agreeTwoCheck;
        this.agreeAllCheck = agreeAllCheck;
        this.actionButton = actionButton;
        this.seeTermButton = seeTermButton;
        this.seeAgreementButton = seeAgreementButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
