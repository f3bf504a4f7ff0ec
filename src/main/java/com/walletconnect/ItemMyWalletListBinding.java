/*
 * Typed handle for one private wallet row: the menu button and the container frame are fixed at
 * construction, and the AuthenticationAddress shown is kept in a public field whose setter,
 * setAddress, is left to the concrete binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.AuthenticationAddress;

/** Binding of item_my_wallet_list: one private wallet (channel, nickname, status, chain, address) with its menu button. */
public abstract class ItemMyWalletListBinding extends ViewDataBinding {
    public final AppCompatImageView menuButton;
    public final FrameLayout containerLayout;
    public AuthenticationAddress address;

    protected ItemMyWalletListBinding(Object bindingComponent, View root, AppCompatImageView menuButton, FrameLayout containerLayout) {
        super(0, root, bindingComponent);
        this.menuButton = menuButton;
        this.containerLayout = containerLayout;
    }

    public abstract void setAddress(AuthenticationAddress address);
}
