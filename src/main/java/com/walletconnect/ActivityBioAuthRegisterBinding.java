/*
 * Declares the view handles and the two variables of the bio-auth registration layout: the screen
 * and its view model. A concrete subclass passes the close, register and cancel buttons and the
 * loading bar to the constructor once, then sets and binds the variables.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.login.BioAuthRegisterActivity;
import com.callaria.app.ui.login.BioAuthViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_bio_auth_register (implemented by ActivityBioAuthRegisterBindingImpl).
 */
public abstract class ActivityBioAuthRegisterBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView registerButton;
    public final AppCompatTextView cancelButton;
    public final LoadingBar loadingBar;
    /**
     * Filled through the subclass's setVariable and null until then. The subclass passes it to
     * setOnClickListener, so the type has to be a View.OnClickListener.
     */
    public BioAuthRegisterActivity activity;
    public BioAuthViewModel viewModel;

    public ActivityBioAuthRegisterBinding(Object bindingComponent, View root, AppCompatImageView closeButton, AppCompatTextView registerButton, AppCompatTextView cancelButton, LoadingBar loadingBar) {
        // Reserves one observable slot, which the subclass uses to watch the view model's loading
        // flag.
        super(1, root, bindingComponent);
        this.closeButton = closeButton;
        this.registerButton = registerButton;
        this.cancelButton = cancelButton;
        this.loadingBar = loadingBar;
    }
}
