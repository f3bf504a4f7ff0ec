/*
 * Abstract data-binding class for the password reset screen, holding its views and two bindable
 * variables, the activity and a view model. The views come in by position through the constructor:
 * a submit text, four image views, two password fields with their toggles, a loading bar, a notice
 * text and an included title cell binding.
 */
package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.login.ResetPasswordActivity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    /**
     * Both variables start null and are not assigned in this class.
     */
    public ResetPasswordActivity activity;

    public ResetPasswordViewModel2 viewModel;

    public final AppCompatTextView submitButton;
    public final AppCompatImageView four;
    public final CellTitleBinding includedBinding;
    public final AppCompatImageView one;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText confirmInput;
    public final ToggleButton passwordToggle;
    public final ToggleButton confirmToggle;
    public final LoadingBar loadingBar;
    public final AppCompatTextView passwordNotice;
    public final AppCompatImageView three;
    public final AppCompatImageView two;

    /**
     * Several parameters share a type: four image views, two edit texts and two toggles. Passing
     * them in the wrong order still compiles but binds the wrong view. Note that the image views
     * arrive in the order four, one, three, two.
     */
    public ResetPasswordBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, CellTitleBinding cellTitleBinding, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, ToggleButton toggleButton, ToggleButton toggleButton2, LoadingBar loadingBar, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {
        // The 7 is handed to the base class together with the root view and the component,
        // unchanged.
        super(7, view, obj);
        this.submitButton = appCompatTextView;
        this.four = appCompatImageView;
        this.includedBinding = cellTitleBinding;
        this.one = appCompatImageView2;
        this.passwordInput = appCompatEditText;
        this.confirmInput = appCompatEditText2;
        this.passwordToggle = toggleButton;
        this.confirmToggle = toggleButton2;
        this.loadingBar = loadingBar;
        this.passwordNotice = appCompatTextView2;
        this.three = appCompatImageView3;
        this.two = appCompatImageView4;
    }
}
