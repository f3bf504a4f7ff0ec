/*
 * Holds the views of the third foreign-resident identification step, each passed in by a subclass
 * that maps them from the layout. There are four text inputs, two date texts, a zone code text
 * with its search button, a next button, the title include and the loading bar. The activity and a
 * DatePickerViewModel are the variables bound to them.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_inforeigner_step3 (implemented by ForeignerStep3Binding): fourthInput
 * (address detail), firstInput and secondInput (English names), thirdInput (ID-number digits), firstDateText and
 * secondDateText (issue and expiry dates); nextButton, zonecodeText, addressSearchButton, cellTitle, loadingBar.
 */
public abstract class ActivityIdentificationInforeignerStep3Binding extends ViewDataBinding {
    /**
     * The input names only give an order, not a meaning. The class comment above maps each one to
     * the value it collects.
     */
    public final AppCompatEditText fourthInput;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView firstDateText;
    public final AppCompatTextView secondDateText;
    public final AppCompatTextView zonecodeText;
    public final AppCompatTextView addressSearchButton;
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;
    /**
     * Both stay null until set from outside, because the constructor assigns only views.
     */
    public IdentificationInForeignerStep3Activity activity;
    public DatePickerViewModel viewModel;

    public ActivityIdentificationInforeignerStep3Binding(View root, AppCompatEditText fourthInput,
            AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput,
            AppCompatTextView nextButton, AppCompatTextView firstDateText, AppCompatTextView secondDateText,
            AppCompatTextView zonecodeText, AppCompatTextView addressSearchButton, CellTitleBinding cellTitle,
            LoadingBar loadingBar, Object bindingComponent) {
        // The 5 is the number of observed-field slots the base keeps for this binding. It is
        // separate from the eleven views passed in.
        super(5, root, bindingComponent);
        this.fourthInput = fourthInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.nextButton = nextButton;
        this.firstDateText = firstDateText;
        this.secondDateText = secondDateText;
        this.zonecodeText = zonecodeText;
        this.addressSearchButton = addressSearchButton;
        this.cellTitle = cellTitle;
        this.loadingBar = loadingBar;
    }
}
