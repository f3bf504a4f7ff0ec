/*
 * Abstract holder for the first wallet-add step: four references fixed at construction and three
 * bound variables. The variables, address, activity and viewModel, are what
 * ActivityPrivateWalletAddStep1BindingImpl.setVariable assigns under ids 1, 2 and 3.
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
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep1Activity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_private_wallet_add_step1 (implemented by ActivityPrivateWalletAddStep1BindingImpl).
 */
public abstract class ActivityPrivateWalletAddStep1Binding extends ViewDataBinding {
    public final AppCompatTextView walletSelectButton;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    /**
     * The included title layout's binding. The subclass passes it the activity and view model on
     * each pass.
     */
    public final CellTitleBinding titleCell;
    public AuthenticationAddress address;
    public PrivateWalletAddStep1Activity activity;
    /**
     * Its loading flag is what shows or hides loadingBar.
     */
    public PrivateWalletAddStep1ViewModel viewModel;

    public ActivityPrivateWalletAddStep1Binding(Object bindingComponent, View root, AppCompatTextView walletSelectButton, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // The 1 matches the single observable slot, 0 for the loading flag, that
        // ActivityPrivateWalletAddStep1BindingImpl registers.
        super(1, root, bindingComponent);
        this.walletSelectButton = walletSelectButton;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
