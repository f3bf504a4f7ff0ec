package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_vasp_parent: a group of exchanges (title v, description u); the root's second child holds the group's rows. */
public abstract class ItemVaspParentBinding extends ViewDataBinding {
    public final AppCompatTextView u;
    public final AppCompatTextView v;

    protected ItemVaspParentBinding(Object bindingComponent, View root, AppCompatTextView u, AppCompatTextView v) {
        super(0, root, bindingComponent);
        this.u = u;
        this.v = v;
    }
}
