package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_asset_order: the markets of a coin to order in, with a title and a close button. */
public abstract class AssetOrderBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public AssetOrderDialog dialog;

    protected AssetOrderBinding(Object bindingComponent, View root, LinearLayout itemLayout) {
        super(1, root, bindingComponent);
        this.itemLayout = itemLayout;
    }

    public abstract void setDialog(AssetOrderDialog dialog);
}
