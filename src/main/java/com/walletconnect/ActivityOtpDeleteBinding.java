/*
 * Abstract holder for the OTP-deletion screen: its views are fixed at construction, and two bound
 * variables, activity and viewModel, are public mutable fields for a subclass to set and bind.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.myInfo.OtpDeleteActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_otp_delete (implemented by OtpDeleteBinding): the confirm button, the OTP code field, the
 * paste text, the title include and the loading bar.
 */
public abstract class ActivityOtpDeleteBinding extends ViewDataBinding {
    public final AppCompatTextView confirmButton;
    public final CellTitleBinding cellTitle;
    public final AppCompatEditText codeField;
    public final AppCompatTextView resendText;
    public final LoadingBar loadingBar;
    public OtpDeleteActivity activity;
    public OtpViewModel viewModel;

    public ActivityOtpDeleteBinding(Object bindingComponent, View root, AppCompatTextView confirmButton, CellTitleBinding cellTitle, AppCompatEditText codeField, AppCompatTextView resendText, LoadingBar loadingBar) {
        // Arguments are stored by position with no null checks. A subclass must pass each view in
        // this parameter order, because swapping the two AppCompatTextView parameters would still
        // compile.
        super(4, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.cellTitle = cellTitle;
        this.codeField = codeField;
        this.resendText = resendText;
        this.loadingBar = loadingBar;
    }
}
