/*
 * Abstract base binding for an identity step-3 layout. It holds typed references to the title
 * text, three inputs, two labels, the passport-name text, the loading bar and the included title
 * binding. It also holds the view-model and activity variables that binding code assigns.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep3Binding extends ViewDataBinding {

    /**
     * Both variables stay null until they are assigned.
     */
    public IdentityViewModel viewModel;

    public IdentificationStep3Activity activity;

    public final AppCompatTextView titleText;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final CellTitleBinding includedTitle;

    public final AppCompatEditText thirdInput;

    public final AppCompatTextView firstLabel;

    public final LoadingBar loadingBar;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView passportNameText;

    public IdentificationStep3Binding(Object bindingComponent, View view, AppCompatTextView titleText, AppCompatEditText firstInput, AppCompatEditText secondInput, CellTitleBinding includedTitle, AppCompatEditText thirdInput, AppCompatTextView firstLabel, LoadingBar loadingBar, AppCompatTextView secondLabel, AppCompatTextView fourthText) {
        super(9, view, bindingComponent);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.includedTitle = includedTitle;
        this.thirdInput = thirdInput;
        this.firstLabel = firstLabel;
        this.loadingBar = loadingBar;
        this.secondLabel = secondLabel;
        // The last constructor argument, fourthText, is stored as passportNameText.
        this.passportNameText = fourthText;
    }
}
