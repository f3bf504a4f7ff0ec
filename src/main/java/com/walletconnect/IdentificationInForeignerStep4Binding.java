/*
 * Abstract binding for the foreigner identification step 4 layout. It holds the layout's fixed
 * views plus two assignable variables, the activity and stepBinding.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationInForeignerStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationInForeignerStep4Binding extends ViewDataBinding {
    public IdentificationInForeignerStep4Activity activity;
    public final AppCompatTextView infoText;
    public final ItemImageBinding leftButton;
    public final ItemImageBinding rightButton;
    public final CellTitleBinding buttonBar;
    public final LoadingBar loadingBar;
    public InvestmentViewModel stepBinding;

    public IdentificationInForeignerStep4Binding(Object obj, View view, AppCompatTextView appCompatTextView, ItemImageBinding imageLeft, ItemImageBinding imageRight, CellTitleBinding buttonBar, LoadingBar loadingBar) {
        // Passes 5, the view and the component object to the base constructor. The final view
        // fields are fixed here, while activity and stepBinding stay null until assigned.
        super(5, view, obj);
        this.infoText = appCompatTextView;
        this.leftButton = imageLeft;
        this.rightButton = imageRight;
        this.buttonBar = buttonBar;
        this.loadingBar = loadingBar;
    }
}
