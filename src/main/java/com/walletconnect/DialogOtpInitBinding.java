package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_otp_init: asks whether to reset the OTP (ok_ / cancel_). */
public abstract class DialogOtpInitBinding extends ViewDataBinding {

    protected DialogOtpInitBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
