/*
 * Declares the views and variables of the step-four wallet-add layout;
 * ActivityPrivateWalletAddStep4BindingImpl maps the views and sets the variables.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep4Activity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_private_wallet_add_step4 (implemented by ActivityPrivateWalletAddStep4BindingImpl).
 */
public abstract class ActivityPrivateWalletAddStep4Binding extends ViewDataBinding {
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    /**
     * Set by the subclass's setVariable under ids 1, 2 and 3 respectively. They stay null until
     * then, and the subclass's bindings treat null as absent.
     */
    public AuthenticationAddress address;
    public PrivateWalletAddStep4Activity activity;
    public PrivateWalletAddStep4ViewModel viewModel;

    public ActivityPrivateWalletAddStep4Binding(Object bindingComponent, View root, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // The view references are stored only after the superclass constructor returns.
        super(2, root, bindingComponent);
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
