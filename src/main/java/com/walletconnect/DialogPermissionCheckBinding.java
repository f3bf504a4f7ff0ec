/*
 * Abstract data binding for the permission-check dialog, exposing its confirm button and the
 * listener the implementation attaches to it.
 */
package com.walletconnect;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_permission_check: the confirm button reports to clickListener. */
public abstract class DialogPermissionCheckBinding extends ViewDataBinding {
    public final Button confirmButton;

    /**
     * Applied to confirmButton only on the rebind that follows setClickListener.
     */
    public View.OnClickListener clickListener;

    protected DialogPermissionCheckBinding(Object bindingComponent, View root, Button confirmButton) {
        super(0, root, bindingComponent);
        this.confirmButton = confirmButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
