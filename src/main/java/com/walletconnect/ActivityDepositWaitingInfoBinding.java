/*
 * Declares the views and variables of the deposit waiting info screen for a subclass to bind: a
 * check button, an exchange selection text with its layout, an icon, a transaction id text, the
 * loading bar and the title include. The views are final and set once in constructor order, while
 * verifyName, activity and viewModel are public fields that the layout reads.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.VerifyName;
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_deposit_waiting_info (implemented by DepositWaitingInfoBinding).
 */
public abstract class ActivityDepositWaitingInfoBinding extends ViewDataBinding {
    public final AppCompatTextView checkButton;
    public final AppCompatTextView exchangeSelect;
    public final AppCompatImageView vaspIcon;
    public final LinearLayout exchangeSelectLayout;
    public final CellTitleBinding titleCell;
    public final LoadingBar loadingBar;
    public final AppCompatTextView txIdText;
    public VerifyName verifyName;
    public DepositWaitingInfoActivity activity;
    public DepositWaitingViewModel viewModel;

    /**
     * Each argument lands in the field of the same name; several arguments share a type, so
     * passing views in the wrong order would still compile.
     */
    public ActivityDepositWaitingInfoBinding(Object bindingComponent, View root, AppCompatTextView checkButton, AppCompatTextView exchangeSelect, AppCompatImageView vaspIcon, LinearLayout exchangeSelectLayout, CellTitleBinding titleCell, LoadingBar loadingBar, AppCompatTextView txIdText) {
        // Six observable slots are reserved for the implementing class to register.
        super(6, root, bindingComponent);
        this.checkButton = checkButton;
        this.exchangeSelect = exchangeSelect;
        this.vaspIcon = vaspIcon;
        this.exchangeSelectLayout = exchangeSelectLayout;
        this.titleCell = titleCell;
        this.loadingBar = loadingBar;
        this.txIdText = txIdText;
    }
}
