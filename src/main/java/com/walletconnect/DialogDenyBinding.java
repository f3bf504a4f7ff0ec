/*
 * Holds the click handler for dialog_deny; setClickHandler is left to the implementation, which
 * also schedules the rebind.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_deny (implemented by DialogDenyBindingImpl). */
public abstract class DialogDenyBinding extends ViewDataBinding {
    protected View.OnClickListener mClickHandler;

    /**
     * localFieldCount is passed straight to the base binding as its number of observable fields.
     */
    protected DialogDenyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
