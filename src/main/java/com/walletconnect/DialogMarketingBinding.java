package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_marketing: the marketing / notification consent result (title, what was agreed, date). */
public abstract class DialogMarketingBinding extends ViewDataBinding {
    public MarketingDialog dialog;

    protected DialogMarketingBinding(Object bindingComponent, View root) {
        super(3, root, bindingComponent);
    }

    public abstract void setDialog(MarketingDialog dialog);
}
