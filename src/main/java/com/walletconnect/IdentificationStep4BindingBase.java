/*
 * Holds the views and variables shared by the fourth identification step's bindings: a title text,
 * three included image items, an included title cell and a loading bar. The constructor only
 * stores these view references. viewModel and activity start unset and stay assignable after
 * construction.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationOutForeignerStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep4BindingBase extends ViewDataBinding {

    public IdentificationViewModel viewModel;

    public IdentificationOutForeignerStep4Activity activity;

    public final AppCompatTextView titleText;

    public final ItemImageBinding firstView;

    public final ItemImageBinding secondView;

    public final ItemImageBinding thirdView;

    public final CellTitleBinding toolbarBinding;

    public final LoadingBar loadingBar;

    public IdentificationStep4BindingBase(Object bindingComponent, View view, AppCompatTextView titleText,
            ItemImageBinding firstView, ItemImageBinding secondView, ItemImageBinding thirdView,
            CellTitleBinding toolbarBinding, LoadingBar loadingBar) {
        // 6 is the count of observable local fields that the base binding tracks for change
        // callbacks.
        super(6, view, bindingComponent);
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.toolbarBinding = toolbarBinding;
        this.loadingBar = loadingBar;
    }

}
