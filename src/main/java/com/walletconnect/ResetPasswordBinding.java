package com.walletconnect;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.login.ResetPasswordActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * activity and viewModel start null and are set after construction. All view fields are fixed in
 * the constructor.
 */
public abstract class ResetPasswordBinding extends LayoutBinding {

    public ResetPasswordActivity activity;

    public ResetPasswordViewModel2 viewModel;

    public final AppCompatTextView errorMessage;
    public final AppCompatImageView fHeader;
    public final CellTitleBinding includedCell;
    public final AppCompatImageView iv;
    public final AppCompatEditText password;
    public final AppCompatEditText password2;
    public final ToggleButton toggleIv;
    public final ToggleButton toggleIv2;
    public final LoadingBar progress;
    public final AppCompatTextView registerButton;
    public final AppCompatImageView resetFlow;
    public final AppCompatImageView tvEmail;

    /**
     * Arguments map one to one onto the fields in declaration order. The two edit texts, the two
     * toggles and the four image views each share a type, so swapped arguments still compile but
     * bind the wrong views.
     */
    public ResetPasswordBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, CellTitleBinding cellTitleBinding, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, ToggleButton toggleButton, ToggleButton toggleButton2, LoadingBar loadingBar, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {
        super(7, view, obj);
        this.errorMessage = appCompatTextView;
        this.fHeader = appCompatImageView;
        this.includedCell = cellTitleBinding;
        this.iv = appCompatImageView2;
        this.password = appCompatEditText;
        this.password2 = appCompatEditText2;
        this.toggleIv = toggleButton;
        this.toggleIv2 = toggleButton2;
        this.progress = loadingBar;
        this.registerButton = appCompatTextView2;
        this.resetFlow = appCompatImageView3;
        this.tvEmail = appCompatImageView4;
    }
}
