package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.main.myInfo.OtpCreateActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_otp_create (implemented by OtpCreateBinding): the OTP code field, the confirm
 * button, the secret key text, the paste button, the title include and the loading bar.
 */
public abstract class ActivityOtpCreateBinding extends BaseBinding {
    public final AppCompatEditText otpInput;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView keyText;
    public final AppCompatTextView actionButton;
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;
    public OtpCreateActivity activity;
    public OtpCertifyViewModel viewModel;

    public ActivityOtpCreateBinding(View root, AppCompatEditText otpInput, AppCompatTextView confirmButton,
            AppCompatTextView keyText, AppCompatTextView actionButton, CellTitleBinding cellTitle,
            LoadingBar loadingBar, Object bindingComponent) {
        super(6, root, bindingComponent);
        this.otpInput = otpInput;
        this.confirmButton = confirmButton;
        this.keyText = keyText;
        this.actionButton = actionButton;
        this.cellTitle = cellTitle;
        this.loadingBar = loadingBar;
    }
}
