/*
 * Base binding for the login screen. It holds the ID and password inputs with their layouts, the
 * submit, forgot, helper, title and error texts, an included header, a root layout and a loading
 * bar. activity and viewModel stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.login.LoginNewActivity;
import com.callaria.app.ui.login.LoginViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatTextView submitView;
    public final CellTitleBinding includedHeader;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView forgotView;
    public final TextInputEditText passwordInput;
    public final TextInputLayout idLayout;
    public final TextInputLayout passwordLayout;
    public final LoadingBar loadingBar;
    public final TextInputEditText idInput;
    public LoginNewActivity activity;
    public final AppCompatTextView titleView;
    public LoginViewModel viewModel;
    public final TextView errorView;
    public final AppCompatTextView helperView;

    /**
     * The fourteen arguments are matched by position, and several share AppCompatTextView, so
     * swapping two text views would compile yet wire the wrong fields. The order is title, id
     * input, id layout, submit, root, header, password input, password layout, loading bar,
     * helper, error, forgot.
     */
    public LoginBindingBase(Object bindingComponent, View view, AppCompatTextView titleView, TextInputEditText idInput, TextInputLayout idLayout, AppCompatTextView submitView, RelativeLayout rootLayout, CellTitleBinding includedHeader, TextInputEditText passwordInput, TextInputLayout passwordLayout, LoadingBar loadingBar, AppCompatTextView helperView, TextView errorView, AppCompatTextView forgotView) {
        super(6, view, bindingComponent);
        this.titleView = titleView;
        this.idInput = idInput;
        this.idLayout = idLayout;
        this.submitView = submitView;
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.loadingBar = loadingBar;
        this.helperView = helperView;
        this.errorView = errorView;
        this.forgotView = forgotView;
    }
}
