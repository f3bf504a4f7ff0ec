/*
 * Declares the title include and loading bar of the second evidence center menu screen, with the
 * activity and view model held as public fields that the implementation reads on every rebind.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu2Activity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_evidence_center_menu2 (implemented by ActivityEvidenceCenterMenu2BindingImpl).
 */
public abstract class ActivityEvidenceCenterMenu2Binding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final LoadingBar loadingBar;
    public EvidenceCenterMenu2Activity activity;
    public BaseViewModel viewModel;

    public ActivityEvidenceCenterMenu2Binding(Object bindingComponent, View root, CellTitleBinding titleCell, LoadingBar loadingBar) {
        // One observable slot, which the implementation uses for the loading flag.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.loadingBar = loadingBar;
    }
}
