/*
 * Holds a withdrawal-address row's title and address views plus the WithdrawalAddress it shows.
 * inflate uses the item_withdrawal_address layout through DataBindingUtil, and setData is
 * implemented by the generated subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.WithdrawalAddress;

/** Binding of item_withdrawal_address: one registered withdrawal address. */
public abstract class ItemWithdrawalAddressBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView addressText;
    /**
     * The item last given to setData. It is null until then, and the binding pass shows null as
     * empty texts.
     */
    public WithdrawalAddress data;

    protected ItemWithdrawalAddressBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView addressText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.addressText = addressText;
    }

    public abstract void setData(WithdrawalAddress data);

    public static ItemWithdrawalAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_withdrawal_address, parent, attachToParent);
    }
}
