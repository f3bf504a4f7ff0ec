/*
 * Abstract data binding for the password-reset request screen; the constructor receives the
 * layout's views once and keeps them in final fields, while the activity and view model are plain
 * fields assigned afterwards.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.ResetPasswordRequestActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_reset_password_request (implemented by ActivityResetPasswordRequestBindingImpl). Short names used by callers: v = emailInput.
 */
public abstract class ResetPasswordRequestBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatEditText emailInput;
    /** The e-mail input under the short name the activity reads. */
    public final AppCompatEditText v;
    public final AppCompatTextView errorText;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    /**
     * Not final, so they stay null until the screen assigns them.
     */
    public ResetPasswordRequestActivity activity;
    public ResetPasswordViewModel viewModel;

    public ResetPasswordRequestBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatEditText emailInput, AppCompatTextView errorText, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        super(4, root, bindingComponent);
        this.titleText = titleText;
        this.emailInput = emailInput;
        // v holds the same view object as emailInput, so text or state changed through one field
        // is also seen through the other.
        this.v = emailInput;
        this.errorText = errorText;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
