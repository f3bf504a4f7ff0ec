package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * The constructor does not take its parameters in field order. labelOne and labelTwo come between
 * inputTwo and inputThree, and loadingBar is a LoadingBar, so callers must pass
 * arguments in exactly this order. viewModel and activity start null and are never set here.
 */
public abstract class IdentificationStep2Binding extends ViewDataBinding {

    public final LoadingBar loadingBar;
    public final CellTitleBinding inputLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView titleText;
    public final AppCompatEditText inputOne;
    public final AppCompatEditText inputTwo;
    public final AppCompatEditText inputThree;
    public final AppCompatEditText inputFour;
    public final AppCompatTextView helperText;
    public IdentifyViewModel3 viewModel;
    public IdentificationOutForeignerStep2Activity activity;

    public IdentificationStep2Binding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatEditText inputOne, CellTitleBinding inputLayout, AppCompatEditText inputTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatEditText inputThree, AppCompatEditText inputFour, LoadingBar loadingBar, AppCompatTextView helperText) {
        super(9, root, bindingComponent);
        this.titleText = titleText;
        this.inputOne = inputOne;
        this.inputLayout = inputLayout;
        this.inputTwo = inputTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.loadingBar = loadingBar;
        this.helperText = helperText;
    }

}
