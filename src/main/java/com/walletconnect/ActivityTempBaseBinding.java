/*
 * Abstract binding for activity_temp_base that holds the included title cell's binding and the
 * loading bar, plus the activity and view model variables that a subclass assigns in setVariable.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_temp_base (implemented by ActivityTempBaseBindingImpl).
 */
public abstract class ActivityTempBaseBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final LoadingBar loadingBar;
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public ActivityTempBaseBinding(Object bindingComponent, View root, CellTitleBinding titleCell, LoadingBar loadingBar) {
        // One local observer slot is reserved, and it is used for the view model's loading flag.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.loadingBar = loadingBar;
    }
}
