package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_asset_chart_name: one legend row of the portfolio pie chart (colour swatch u, name, share). */
public abstract class BasePiePointBinding extends ViewDataBinding {
    public final ImageView u;
    public PiePoint point;

    protected BasePiePointBinding(Object bindingComponent, View root, ImageView u) {
        super(0, root, bindingComponent);
        this.u = u;
    }

    public abstract void setPoint(PiePoint point);
}
