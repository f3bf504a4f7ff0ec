package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The short names SignUpActivity reads on the activity_sign_up binding (set by ActivitySignUpBinding):
 * u adult, v all, w e-mail, x marketing, y privacy, z optional privacy, A service, B SMS consent boxes;
 * D the e-mail input; I, t0, Z, G the password rule icons (letter, digit, length, symbol); u0 the referrer input.
 */
public abstract class eb extends ViewDataBinding {
    public AppCompatCheckBox u, v, w, x, y, z, A, B;
    public AppCompatEditText D, u0;
    public AppCompatImageView I, t0, Z, G;

    protected eb(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
