package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.myInfo.WalletOptionDialog;

/**
 * Binding of dialog_wallet_option: the options of a private wallet (edit, delete, close) under a title that the
 * list screen sets (titleText).
 */
public abstract class DialogWalletOptionBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public WalletOptionDialog dialog;

    protected DialogWalletOptionBinding(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }
}
