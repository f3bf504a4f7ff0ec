package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.oldLogin.LoginActivity;

/**
 * Binding of activity_login (implemented by LoginActivityBinding; the old LoginActivity reads v, the e-mail
 * field emailInput, and y, the password field cardBg).
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final AppCompatTextView limitOrderView;
    public final AppCompatEditText emailInput;
    public final AppCompatTextView marketOrderView;
    public final CellTitleBinding buttonBar;
    public final AppCompatEditText cardBg;
    public final AppCompatTextView backupImage;
    public final TextView mboundView11;
    public final AppCompatTextView backupPip;
    /** The e-mail and password inputs under the short names the activity reads. */
    public final AppCompatEditText v, y;
    public LoginActivity activity;
    public LoginViewModel viewModel;

    public LoginBinding(Object bindingComponent, View root, AppCompatTextView limitOrderView, AppCompatEditText emailInput, AppCompatTextView marketOrderView, CellTitleBinding buttonBar, AppCompatEditText cardBg, AppCompatTextView backupImage, TextView mboundView11, AppCompatTextView backupPip) {
        super(6, root, bindingComponent);
        this.limitOrderView = limitOrderView;
        this.emailInput = emailInput;
        this.marketOrderView = marketOrderView;
        this.buttonBar = buttonBar;
        this.cardBg = cardBg;
        this.backupImage = backupImage;
        this.mboundView11 = mboundView11;
        this.backupPip = backupPip;
        this.v = emailInput;
        this.y = cardBg;
    }
}
