package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_private_wallet_add_step2 (implemented by s9; PrivateWalletAddStep2Activity reads it as r9).
 * Short names in constructor order: u titleCell, v agreeCheck, w seeTermButton, x actionButton, y seeAgreementButton, z loadingBar.
 */
public abstract class ActivityPrivateWalletAddStep2Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatCheckBox agreeCheck;
    public final AppCompatTextView seeTermButton;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView seeAgreementButton;
    public final LoadingBar loadingBar;
    public AuthenticationAddress address;
    public PrivateWalletAddStep2Activity activity;
    public PrivateWalletAddStep2ViewModel viewModel;

    public ActivityPrivateWalletAddStep2Binding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatCheckBox agreeCheck, AppCompatTextView seeTermButton, AppCompatTextView actionButton, AppCompatTextView seeAgreementButton, LoadingBar loadingBar) {
        super(2, root, bindingComponent);
        this.titleCell = titleCell;
        this.agreeCheck = agreeCheck;
        this.seeTermButton = seeTermButton;
        this.actionButton = actionButton;
        this.seeAgreementButton = seeAgreementButton;
        this.loadingBar = loadingBar;
    }
}
