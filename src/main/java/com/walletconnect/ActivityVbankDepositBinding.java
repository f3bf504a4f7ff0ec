/*
 * Abstract binding for activity_vbank_deposit. It holds the account and bank text views, the copy
 * button, the loading bar and the title cell binding, along with the VbankDepositActivity and view
 * model variables.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_deposit (implemented by ActivityVbankDepositBindingImpl).
 */
public abstract class ActivityVbankDepositBinding extends ViewDataBinding {
    public final AppCompatTextView accountText;
    public final AppCompatTextView bankText;
    public final AppCompatTextView copyButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public VbankDepositActivity activity;
    public BaseViewModel viewModel;

    public ActivityVbankDepositBinding(Object bindingComponent, View root, AppCompatTextView accountText, AppCompatTextView bankText, AppCompatTextView copyButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // A single observer slot is reserved, for the view model's loading flag; the bank details
        // have no slot of their own.
        super(1, root, bindingComponent);
        this.accountText = accountText;
        this.bankText = bankText;
        this.copyButton = copyButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
