/*
 * Typed handle for one coin row: the four text views are fixed at construction and the Coin is
 * kept in a public field, while setCoin is left to the concrete binding, which stores the coin and
 * schedules the pass that fills these views.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Coin;

/** Binding of item_dw_coin: one coin row of the deposit/withdrawal tab (name, holding, KRW value, stopped deposit/withdrawal). */
public abstract class ItemDwCoinBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatTextView stateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView krwText;
    public Coin coin;

    protected ItemDwCoinBinding(Object bindingComponent, View root, AppCompatTextView nameText, AppCompatTextView stateText, AppCompatTextView amountText, AppCompatTextView krwText) {
        super(0, root, bindingComponent);
        this.nameText = nameText;
        this.stateText = stateText;
        this.amountText = amountText;
        this.krwText = krwText;
    }

    public abstract void setCoin(Coin coin);
}
