/*
 * Abstract data binding for a transfer list item with a container LinearLayout, amount and date
 * texts, and the bound Transfer. The concrete subclass implements setTransfer, and inflate creates
 * the binding from the item_transfer layout.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.Transfer;

public abstract class TransferItemBinding extends ViewDataBinding {

    //region === Constants ===
    public static final int NO_BINDING_INDEX;

    static {
        // Fixed at 0 for the life of the class.
        NO_BINDING_INDEX = 0;
    }
    //endregion

    //region === Declarations ===
    public Transfer transfer;
    public final LinearLayout container;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    //endregion

    //region === Constructors ===
    public TransferItemBinding(Object component, View view, AppCompatTextView amountText, LinearLayout container, AppCompatTextView dateText) {
        // The constructor takes amountText before container, which differs from the field order,
        // so callers must pass the views in constructor order.
        super(0, view, component);
        this.amountText = amountText;
        this.container = container;
        this.dateText = dateText;
    }
    //endregion

    //region === Getters & Setters ===

    public abstract void setTransfer(Transfer transfer);

    //endregion

    public static TransferItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates item_transfer and returns its generated binding; attachToParent
        // decides whether the new root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_transfer, parent, attachToParent);
    }
}
