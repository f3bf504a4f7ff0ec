/*
 * Declares the views and variables of the first evidence center menu screen for a subclass to
 * bind: a root LinearLayout, the title include and the loading bar, plus the activity and view
 * model that the layout reads. Unlike its sibling bindings, it takes the number of observable
 * slots from the caller instead of fixing it.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu1Activity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_evidence_center_menu1 (implemented by EvidenceCenterMenu1Binding): the clickable
 * menu row, the title include and the loading bar.
 */
public abstract class ActivityEvidenceCenterMenu1Binding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;
    public EvidenceCenterMenu1Activity activity;
    public BaseViewModel viewModel;

    public ActivityEvidenceCenterMenu1Binding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, CellTitleBinding cellTitle, LoadingBar loadingBar) {
        // The subclass chooses how many observable slots the superclass reserves.
        super(localFieldCount, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.cellTitle = cellTitle;
        this.loadingBar = loadingBar;
    }
}
