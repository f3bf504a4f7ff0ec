/*
 * Abstract base of a data binding for a one-time-code screen. It holds the layout's title and
 * subtitle texts, the included title cell, the loading bar, and the code input with its layout,
 * all set once in the constructor. The activity and view model fields start null and stay public
 * and mutable.
 */
package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.login.OTPNewActivity;
import com.callaria.app.ui.login.OtpViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpActivityBinding extends ViewDataBinding {
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public final AppCompatTextView titleText;
    public OTPNewActivity mActivity;
    public final AppCompatTextView subtitleText;
    public OtpViewModel mOtpViewModel;

    public OtpActivityBinding(View view, AppCompatTextView titleText, AppCompatTextView subtitleText, CellTitleBinding titleCell, LoadingBar loadingBar, TextInputEditText codeInput, TextInputLayout codeLayout, Object bindingComponent) {
        super(4, view, bindingComponent);
        this.titleCell = titleCell;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.codeLayout = codeLayout;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
    }
}
