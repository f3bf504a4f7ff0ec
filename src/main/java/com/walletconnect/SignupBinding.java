package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** dialog_signup's binding as its implementation (OneButtonItemBinding) names it: setDialog is the dialog's setListener. */
public abstract class SignupBinding extends DialogSignupBinding {
    protected SignupBinding(Object bindingComponent, View root, AppCompatTextView button) {
        super(bindingComponent, root, button);
    }

    public abstract void setDialog(SignupDialog dialog);

    @Override
    public void setListener(SignupDialog dialog) {
        setDialog(dialog);
    }
}
