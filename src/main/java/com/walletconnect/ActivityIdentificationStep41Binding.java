/*
 * Abstract binding base for the step 4-1 identification screen. It keeps final references to
 * twenty members from the layout: text views, a frame, a linear layout, the loading bar and the
 * included title binding. It also exposes the activity and the step 4-1 view model as mutable
 * variables for a concrete subclass to set and bind.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.IdentificationStep4_1Activity;
import com.callaria.app.ui.certification.IdentificationStep4_1ViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step4_1 (implemented by IdentificationStep4_1Binding; read by IdentificationStep4_1Activity).
 */
public abstract class ActivityIdentificationStep41Binding extends ViewDataBinding {
    public final AppCompatTextView remindCountText;
    public final FrameLayout actionFrame;
    public final AppCompatTextView actionText1;
    public final AppCompatTextView actionText2;
    public final AppCompatTextView actionText3;
    /**
     * Holds the same CellTitleBinding type that the step 3 bindings name titleCell.
     */
    public final CellTitleBinding titleBinding;
    public final LinearLayout infoLayout;
    public final AppCompatTextView stepThreeText;
    public final AppCompatTextView actionText4;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView actionText5;
    public final LoadingBar loadingBar;
    public final AppCompatTextView actionText6;
    public final AppCompatTextView actionText7;
    public final AppCompatTextView actionText8;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView actionText9;
    public final AppCompatTextView actionText10;
    /**
     * Assigned from outside after construction. Nothing in this class reads it.
     */
    public IdentificationStep4_1Activity activity;
    /**
     * Typed as the step-specific view model rather than the BaseViewModel that the step 3 bindings
     * use.
     */
    public IdentificationStep4_1ViewModel viewModel;

    /**
     * Stores each argument unchanged in the field of the same name, so callers must pass the views
     * in exactly this parameter order.
     */
    public ActivityIdentificationStep41Binding(Object bindingComponent, View root, AppCompatTextView remindCountText, FrameLayout actionFrame, AppCompatTextView actionText1, AppCompatTextView actionText2, AppCompatTextView actionText3, CellTitleBinding titleBinding, LinearLayout infoLayout, AppCompatTextView stepThreeText, AppCompatTextView actionText4, AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3, AppCompatTextView actionText5, LoadingBar loadingBar, AppCompatTextView actionText6, AppCompatTextView actionText7, AppCompatTextView actionText8, AppCompatTextView confirmButton, AppCompatTextView actionText9, AppCompatTextView actionText10) {
        // Reserves 8 observed-field slots, more than the one or two the step 3 bindings use.
        super(8, root, bindingComponent);
        this.remindCountText = remindCountText;
        this.actionFrame = actionFrame;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionText3 = actionText3;
        this.titleBinding = titleBinding;
        this.infoLayout = infoLayout;
        this.stepThreeText = stepThreeText;
        this.actionText4 = actionText4;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.actionText5 = actionText5;
        this.loadingBar = loadingBar;
        this.actionText6 = actionText6;
        this.actionText7 = actionText7;
        this.actionText8 = actionText8;
        this.confirmButton = confirmButton;
        this.actionText9 = actionText9;
        this.actionText10 = actionText10;
    }
}
