package com.walletconnect;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_order_chart: the price chart page (web view v) with its loading bar u. */
public abstract class FragmentOrderChartBinding extends ViewDataBinding {
    public final LoadingBar u;
    public final WebView v;

    protected FragmentOrderChartBinding(Object bindingComponent, View root, LoadingBar u, WebView v) {
        super(0, root, bindingComponent);
        this.u = u;
        this.v = v;
    }
}
