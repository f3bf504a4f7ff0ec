/*
 * Declares the four amount buttons of the option dialog and one click-handler variable; subclasses
 * supply setHandler.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_amount_option: the amount choices (10%, 25%, 50%, max; each button's tag is its amount type) and close. */
public abstract class AmountOptionDialogBinding extends ViewDataBinding {
    public final AppCompatTextView tenButton;
    public final AppCompatTextView quarterButton;
    public final AppCompatTextView halfButton;
    public final AppCompatTextView maxButton;
    public View.OnClickListener handler;

    protected AmountOptionDialogBinding(Object bindingComponent, View root, AppCompatTextView tenButton, AppCompatTextView quarterButton, AppCompatTextView halfButton, AppCompatTextView maxButton) {
        super(0, root, bindingComponent);
        this.tenButton = tenButton;
        this.quarterButton = quarterButton;
        this.halfButton = halfButton;
        this.maxButton = maxButton;
    }

    /**
     * getHandler reads the handler field directly, so it returns null until something stores a
     * listener there.
     */
    public abstract void setHandler(View.OnClickListener handler);

    public View.OnClickListener getHandler() { return handler; }
}
