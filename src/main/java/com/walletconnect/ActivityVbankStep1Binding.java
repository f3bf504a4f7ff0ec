/*
 * Abstract binding for activity_vbank_step1. It holds the terms and privacy check boxes, the
 * complete button, the loading bar and the title cell binding, plus the VbankStep1Activity and
 * view model variables that the subclass sets.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankStep1Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_step1 (implemented by ActivityVbankStep1BindingImpl).
 */
public abstract class ActivityVbankStep1Binding extends ViewDataBinding {
    public final AppCompatCheckBox termsCheck;
    public final AppCompatCheckBox privacyCheck;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public VbankStep1Activity activity;
    public BaseViewModel viewModel;

    public ActivityVbankStep1Binding(Object bindingComponent, View root, AppCompatCheckBox termsCheck, AppCompatCheckBox privacyCheck, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        super(2, root, bindingComponent); // observed: loading, pending
        // Views are stored as final fields in the order the constructor receives them; the
        // subclass maps slots 1 to 5 into that order.
        this.termsCheck = termsCheck;
        this.privacyCheck = privacyCheck;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
