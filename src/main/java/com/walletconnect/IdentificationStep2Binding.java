package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * The constructor does not take its parameters in field order. labelOne and labelTwo come between
 * secondInput and thirdInput, and clearTermsActions is a LoadingBar, so callers must pass
 * arguments in exactly this order. mIdentify and mActivity start null and are never set here.
 */
public abstract class IdentificationStep2Binding extends ViewDataBinding {

    public final LoadingBar clearTermsActions;
    public final CellTitleBinding inputLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView titleText;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatTextView firstTitle;
    public IdentifyViewModel3 mIdentify;
    public IdentificationOutForeignerStep2Activity mActivity;

    public IdentificationStep2Binding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatEditText firstInput, CellTitleBinding inputLayout, AppCompatEditText secondInput, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatEditText thirdInput, AppCompatEditText fourthInput, LoadingBar clearTermsActions, AppCompatTextView firstTitle) {
        super(9, root, bindingComponent);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.clearTermsActions = clearTermsActions;
        this.firstTitle = firstTitle;
    }

}
