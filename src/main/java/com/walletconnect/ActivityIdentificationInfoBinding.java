/*
 * Holds the views of the identification info screen: the action button, two name texts, the title
 * include and the loading bar. A subclass looks them up and passes them in. It also holds two
 * variables, the screen activity and its state, which that subclass binds to the views. Eight
 * observed-field slots are reserved in the base.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.certification.IdentificationInfoActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_info (implemented by IdentifyInfoBinding): the action button,
 * the two English-name texts, the title include and the loading bar.
 */
public abstract class ActivityIdentificationInfoBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final AppCompatTextView engName1View;
    public final AppCompatTextView engName2View;
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;
    /**
     * Both variables start null, because the constructor assigns only views. Code that reads them
     * must allow for null.
     */
    public IdentificationInfoActivity identificationActivity;
    public IdentifyInfoState identifyState;

    public ActivityIdentificationInfoBinding(View root, AppCompatTextView actionButton, AppCompatTextView engName1View,
            AppCompatTextView engName2View, CellTitleBinding cellTitle, LoadingBar loadingBar, Object bindingComponent) {
        super(8, root, bindingComponent);
        this.actionButton = actionButton;
        this.engName1View = engName1View;
        this.engName2View = engName2View;
        this.cellTitle = cellTitle;
        this.loadingBar = loadingBar;
    }
}
