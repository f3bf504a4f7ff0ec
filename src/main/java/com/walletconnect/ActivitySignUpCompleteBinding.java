/*
 * Declares the binding holder for the sign-up completion screen, keeping its one button and the
 * activity and view-model variables that the subclass binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.login.SignUpCompleteActivity;

/**
 * Binding of activity_sign_up_complete: the confirm button that closes the screen.
 */
public abstract class ActivitySignUpCompleteBinding extends ViewDataBinding {
    public final AppCompatTextView completeButton;
    public SignUpCompleteActivity activity;
    public BaseViewModel viewModel;

    public ActivitySignUpCompleteBinding(Object bindingComponent, View root, AppCompatTextView completeButton) {
        // Zero observed slots are reserved, because this layout tracks no observable fields.
        super(0, root, bindingComponent);
        this.completeButton = completeButton;
    }
}
