package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_signup: the sign-up done notice with its OK button. */
public abstract class DialogSignupBinding extends ViewDataBinding {
    public final AppCompatTextView button;
    public SignupDialog dialog;

    protected DialogSignupBinding(Object bindingComponent, View root, AppCompatTextView button) {
        super(0, root, bindingComponent);
        this.button = button;
    }

    public abstract void setListener(SignupDialog dialog);
}
