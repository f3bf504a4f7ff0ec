/*
 * Abstract binding that exposes the layout's view v and keeps a click listener, which
 * getClickListener returns; storing the listener and scheduling the rebind that applies it are
 * left to the subclass's setClickListener.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_required_identify (implemented by DialogRequiredIdentifyBindingImpl). */
public abstract class DialogRequiredIdentifyBinding extends ViewDataBinding {
    public final TextView v;
    protected View.OnClickListener mClickListener;

    protected DialogRequiredIdentifyBinding(Object bindingComponent, View root, int localFieldCount, TextView v) {
        super(localFieldCount, root, bindingComponent);
        this.v = v;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
