/*
 * Abstract binding for the register form, keeping the confirm button, two nested image bindings, a
 * nested title binding and the loading bar as final fields. The activity and viewModel variables
 * are left for ScrollFormBinding to set and bind.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_evidence_center_register (implemented by ScrollFormBinding): the confirm button, the two photo\nincludes (mContainedBinding2/3), the title include (mContainedBinding4) and the loading bar.
 */
public abstract class DataBindingViewBase extends ViewDataBinding {
    public final AppCompatTextView confirmButton;
    public final ItemImageBinding mContainedBinding2;
    public final ItemImageBinding mContainedBinding3;
    public final CellTitleBinding mContainedBinding4;
    public final LoadingBar loadingBar;
    /**
     * Typed as the base activity and view model, so any screen built on those bases can be handed
     * in. Both stay null until set.
     */
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public DataBindingViewBase(Object bindingComponent, View root, AppCompatTextView confirmButton, ItemImageBinding mContainedBinding2, ItemImageBinding mContainedBinding3, CellTitleBinding mContainedBinding4, LoadingBar loadingBar) {
        // Five local fields are declared, the slots the implementation uses to watch observables.
        super(5, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.mContainedBinding2 = mContainedBinding2;
        this.mContainedBinding3 = mContainedBinding3;
        this.mContainedBinding4 = mContainedBinding4;
        this.loadingBar = loadingBar;
    }
}
