package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Wallet;

/** Binding of item_asset_coin: one held coin of the asset list (holding, average price, purchase and evaluation, profit). */
public abstract class ItemAssetCoinBinding extends ViewDataBinding {
    public Wallet wallet;

    protected ItemAssetCoinBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setWallet(Wallet wallet);
}
