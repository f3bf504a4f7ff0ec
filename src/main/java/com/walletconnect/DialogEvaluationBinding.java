/*
 * Declares the dialog_evaluation binding with a public status text view and a click listener that
 * the implementation attaches to its confirm button.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_evaluation (implemented by DialogEvaluationBindingImpl). */
public abstract class DialogEvaluationBinding extends ViewDataBinding {
    public final TextView statusView;
    protected View.OnClickListener mClickListener;

    /**
     * statusView comes from the implementation's view slot 1; localFieldCount goes to the base
     * binding.
     */
    protected DialogEvaluationBinding(Object bindingComponent, View root, int localFieldCount, TextView statusView) {
        super(localFieldCount, root, bindingComponent);
        this.statusView = statusView;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
