/*
 * Abstract binding for the two-button message dialog. It keeps the message and sub-message text
 * views and holds the MessageDialog3 that setDialog supplies. The implementation passes its own
 * count of observable fields through the constructor.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_base2 (implemented by DialogBase2BindingImpl). */
public abstract class DialogBase2Binding extends ViewDataBinding {
    public final TextView messageView;
    public final TextView subMessageView;
    /**
     * Stays null until setDialog runs. getDialog returns whatever was last stored.
     */
    protected MessageDialog3 mDialog;

    protected DialogBase2Binding(Object bindingComponent, View root, int localFieldCount, TextView messageView, TextView subMessageView) {
        // localFieldCount comes from the subclass, which registers that many observables.
        super(localFieldCount, root, bindingComponent);
        this.messageView = messageView;
        this.subMessageView = subMessageView;
    }

    public MessageDialog3 getDialog() {
        return mDialog;
    }

    public abstract void setDialog(MessageDialog3 dialog);
}
