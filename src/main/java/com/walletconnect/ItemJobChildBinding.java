package com.walletconnect;

import android.view.View;
import android.widget.CheckedTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_job_child: one selectable job (the checked text u). */
public abstract class ItemJobChildBinding extends ViewDataBinding {
    public final CheckedTextView u;

    protected ItemJobChildBinding(Object bindingComponent, View root, CheckedTextView u) {
        super(0, root, bindingComponent);
        this.u = u;
    }
}
