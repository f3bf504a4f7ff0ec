/*
 * Abstract data binding for the red one-button message dialog, exposing the message text view and
 * holding the MessageDialog2 that supplies its texts.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_red_one (implemented by DialogRedOneBindingImpl). */
public abstract class DialogRedOneBinding extends ViewDataBinding {
    public final TextView messageText;
    protected MessageDialog2 mClickListener;

    /**
     * localFieldCount sets how many observable slots the implementation may register; it passes 3.
     */
    protected DialogRedOneBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(localFieldCount, root, bindingComponent);
        this.messageText = messageText;
    }

    public MessageDialog2 getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(MessageDialog2 clickListener);
}
