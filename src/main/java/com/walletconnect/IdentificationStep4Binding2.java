/*
 * Abstract data-binding base for an identification step screen. It keeps the bound views as final
 * fields: four labels, a nested picker binding, a submit label, a text input and a loading bar. It
 * also has mutable activity and view-model references for a concrete subclass to set and bind
 * from.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationStep4Activity;
import com.callaria.app.ui.certification.IdentificationStep4ViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep4Binding2 extends ViewDataBinding {
    /**
     * Both start null, because the constructor leaves them unset.
     */
    public IdentificationStep4ViewModel viewModel;
    public IdentificationStep4Activity activity;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final CellTitleBinding pickerView;
    public final AppCompatTextView submitLabel;
    public final AppCompatEditText inputField;
    public final LoadingBar loadingBar;

    /**
     * Only stores the views passed in; it neither touches tags nor schedules binding.
     */
    public IdentificationStep4Binding2(Object bindingComponent, View view, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, CellTitleBinding pickerView, AppCompatTextView submitLabel, AppCompatEditText inputField, LoadingBar loadingBar) {
        super(5, view, bindingComponent);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.pickerView = pickerView;
        this.submitLabel = submitLabel;
        this.inputField = inputField;
        this.loadingBar = loadingBar;
    }
}
