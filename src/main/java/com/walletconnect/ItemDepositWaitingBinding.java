/*
 * Declares the item_deposit_waiting binding. The three text views passed to the constructor are
 * public final fields, so row code can reach them directly. data holds the VerifyName that the
 * subclass binds through setData. inflate returns whatever binding DataBindingUtil builds for that
 * layout, attaching it to parent only when attachToParent is true.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.VerifyName;

/** Binding of item_deposit_waiting: one deposit waiting for verification (status button titleText, amount subtitleText, tx id detailText). */
public abstract class ItemDepositWaitingBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public VerifyName data;

    protected ItemDepositWaitingBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setData(VerifyName data);

    public static ItemDepositWaitingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_deposit_waiting, parent, attachToParent);
    }
}
