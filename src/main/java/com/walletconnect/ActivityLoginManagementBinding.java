/*
 * Holds the views of the login management screen for its implementation to bind. It also holds the
 * activity and view model that setVariable stores and that each binding pass reads.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.LoginManagementActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_login_management (implemented by ActivityLoginManagementBindingImpl).
 */
public abstract class ActivityLoginManagementBinding extends ViewDataBinding {
    public final AppCompatTextView statusText;
    public final AppCompatTextView registerButton;
    public final AppCompatTextView removeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public final AppCompatTextView registeredText;
    /**
     * Set through setVariable ids 2 and 3 and null until then; a null view model hides the status
     * views and both buttons.
     */
    public LoginManagementActivity activity;
    public LoginManagementViewModel viewModel;

    public ActivityLoginManagementBinding(Object bindingComponent, View root, AppCompatTextView statusText, AppCompatTextView registerButton, AppCompatTextView removeButton, LoadingBar loadingBar, CellTitleBinding titleCell, AppCompatTextView registeredText) {
        // 2 is the number of observables the implementation registers: loading as id 0 and the
        // login type as id 1.
        super(2, root, bindingComponent);
        this.statusText = statusText;
        this.registerButton = registerButton;
        this.removeButton = removeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
        this.registeredText = registeredText;
    }
}
