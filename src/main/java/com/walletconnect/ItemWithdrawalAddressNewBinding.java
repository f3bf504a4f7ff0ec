/*
 * Declares the views of a saved withdrawal-address row (container, address, name, destination tag)
 * and the WithdrawalAddress it shows, leaving setWithdrawalAddress to a generated subclass.
 * inflate gets that subclass from the item_withdrawal_address_new layout through DataBindingUtil.
 */
package com.walletconnect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;
import com.callaria.app.data.model.WithdrawalAddress;

/** Binding of item_withdrawal_address_new: one saved withdrawal address (name, address, destination tag). */
public abstract class ItemWithdrawalAddressNewBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView addressText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView tagText;
    /**
     * The item set through setWithdrawalAddress; null until a subclass stores one.
     */
    public WithdrawalAddress withdrawalAddress;

    /**
     * Unlike the sibling bindings, this constructor takes root first and the binding component
     * last. The super call still receives (0, root, component), where 0 means no observable fields
     * are watched.
     */
    protected ItemWithdrawalAddressNewBinding(View root, LinearLayout container, AppCompatTextView addressText,
            AppCompatTextView nameText, AppCompatTextView tagText, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.container = container;
        this.addressText = addressText;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    public abstract void setWithdrawalAddress(WithdrawalAddress withdrawalAddress);

    public static ItemWithdrawalAddressNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_withdrawal_address_new, parent, attachToParent);
    }
}
