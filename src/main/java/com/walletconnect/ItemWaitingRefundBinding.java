/*
 * Holds the views of a waiting-refund row and the VerifyName shown in it. inflate goes through
 * DataBindingUtil with the item_waiting_refund layout, which returns the generated implementation,
 * and setData is left to that subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.VerifyName;

/** Binding of item_waiting_refund: one deposit waiting to be returned. */
public abstract class ItemWaitingRefundBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView firstButton;
    public final AppCompatTextView secondButton;
    /**
     * The last item passed to setData, read by the implementation's binding pass; null until set.
     */
    public VerifyName data;

    protected ItemWaitingRefundBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView amountText, AppCompatTextView firstButton, AppCompatTextView secondButton) {
        // 0 observable fields are tracked, so no field change triggers a rebind by itself; only
        // setData and invalidateAll do.
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.nameText = nameText;
        this.amountText = amountText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setData(VerifyName data);

    public static ItemWaitingRefundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_waiting_refund, parent, attachToParent);
    }
}
