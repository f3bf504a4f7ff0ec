/*
 * Abstract binding for activity_vbank_complete. It holds the title cell binding, the deposit and
 * complete buttons and the loading bar, plus the VbankCompleteActivity and view model variables
 * that setVariable in the subclass fills in.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankCompleteActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_complete (implemented by ActivityVbankCompleteBindingImpl).
 */
public abstract class ActivityVbankCompleteBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView depositButton;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public VbankCompleteActivity activity;
    public BaseViewModel viewModel;

    public ActivityVbankCompleteBinding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView depositButton, AppCompatTextView completeButton, LoadingBar loadingBar) {
        // One observer slot is reserved, for the view model's loading flag. The view fields are
        // final, so they are fixed at construction and never reassigned.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.depositButton = depositButton;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
