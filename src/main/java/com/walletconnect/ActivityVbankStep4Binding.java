/*
 * Abstract binding for activity_vbank_step4. It holds the title cell binding, the complete button
 * and the loading bar, plus the VbankStep4Activity and view model variables assigned by the
 * subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_step4 (implemented by ActivityVbankStep4BindingImpl).
 */
public abstract class ActivityVbankStep4Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public VbankStep4Activity activity;
    public BaseViewModel viewModel;

    public ActivityVbankStep4Binding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView completeButton, LoadingBar loadingBar) {
        // Reserves one observer slot, for the view model's loading flag.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
