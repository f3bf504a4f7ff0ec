/*
 * Holds the views of item_waiting_dw, a title, amount and action text plus two buttons, together
 * with the VerifyName record they show. An implementation's setData stores that record and binds
 * it into the views. inflate builds the binding from the layout resource through DataBindingUtil.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.VerifyName;

/** Binding of item_waiting_dw: one deposit or withdrawal waiting for verification, with its buttons. */
public abstract class ButtonsItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView firstButton;
    public final AppCompatTextView secondButton;
    public VerifyName data;

    protected ButtonsItemBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView actionText, AppCompatTextView firstButton, AppCompatTextView secondButton) {
        // A local field count of 0 means no observable fields or LiveData are tracked, so the
        // views change only when setData is called again.
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.amountText = amountText;
        this.actionText = actionText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setData(VerifyName data);

    public static ButtonsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate creates the binding class generated for item_waiting_dw. With
        // attachToParent false, parent is used only for layout parameters and the root is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_waiting_dw, parent, attachToParent);
    }
}
