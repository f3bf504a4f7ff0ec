/*
 * Abstract view-binding base for the step 3-2 identification screen. It holds final references to
 * the title include, four selectable text fields, the privacy link, the complete button and the
 * loading bar. It also holds the activity and view-model variables, which a concrete subclass sets
 * in setVariable and reads when it binds.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationStep3_2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_step3_2 (implemented by ActivityIdentificationStep32BindingImpl).
 */
public abstract class ActivityIdentificationStep32Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView jobSelect;
    public final AppCompatTextView purposeSelect;
    public final AppCompatTextView sourceSelect;
    public final AppCompatTextView ownerSelect;
    public final AppCompatTextView privacyLink;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    /**
     * Stays null until set through setVariable. The implementation makes it the click listener for
     * six views, so binding with it null clears those listeners.
     */
    public IdentificationStep3_2Activity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationStep32Binding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView jobSelect, AppCompatTextView purposeSelect, AppCompatTextView sourceSelect, AppCompatTextView ownerSelect, AppCompatTextView privacyLink, AppCompatTextView completeButton, LoadingBar loadingBar) {
        // The 1 sizes a single observed-field slot, which the implementation uses as slot 0 for
        // the view model's loading flag.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.jobSelect = jobSelect;
        this.purposeSelect = purposeSelect;
        this.sourceSelect = sourceSelect;
        this.ownerSelect = ownerSelect;
        this.privacyLink = privacyLink;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
