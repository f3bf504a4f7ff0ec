/*
 * Abstract holder for the OTP screen's views, which are final and fixed at construction, and its
 * two bound variables. The variables, activity and viewModel, are plain public fields that
 * ActivityOtpBindingImpl.setVariable writes before it schedules a rebind.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.oldLogin.OtpActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_otp (implemented by ActivityOtpBindingImpl).
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
    public final AppCompatEditText codeInput;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public OtpActivity activity;
    public OtpCertifyViewModel viewModel;

    public ActivityOtpBinding(Object bindingComponent, View root, AppCompatEditText codeInput, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // The 3 matches the three observable slots, 0 to 2, that
        // ActivityOtpBindingImpl.executeBindings registers.
        super(3, root, bindingComponent);
        this.codeInput = codeInput;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
