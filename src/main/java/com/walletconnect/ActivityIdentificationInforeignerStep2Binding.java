/*
 * Keeps the title include, loading bar and web view of the second foreign-resident identification
 * step, which a subclass passes in. It also keeps the screen activity and view model that the
 * subclass binds. One observed-field slot is reserved in the base.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_inforeigner_step2 (implemented by IdentificationStep2Binding4).
 */
public abstract class ActivityIdentificationInforeignerStep2Binding extends ViewDataBinding {
    public final CellTitleBinding cellTitle;
    public final LoadingBar loadingBar;
    public final FWebView webView;
    /**
     * Null until set from outside, because the constructor stores only the three views.
     */
    public IdentificationInForeignerStep2Activity activity;
    public IdentificationViewModel viewModel;

    public ActivityIdentificationInforeignerStep2Binding(Object bindingComponent, View root, CellTitleBinding cellTitle, LoadingBar loadingBar, FWebView webView) {
        super(1, root, bindingComponent);
        this.cellTitle = cellTitle;
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}
