package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_outforeigner_step3 (implemented by k7).
 * Short names in constructor order: u titleCell, v birthdayText, w genderText, x completeButton, y loadingBar.
 */
public abstract class ActivityIdentificationOutforeignerStep3Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView birthdayText;
    public final AppCompatTextView genderText;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public IdentificationOutForeignerStep3Activity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationOutforeignerStep3Binding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView birthdayText, AppCompatTextView genderText, AppCompatTextView completeButton, LoadingBar loadingBar) {
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
