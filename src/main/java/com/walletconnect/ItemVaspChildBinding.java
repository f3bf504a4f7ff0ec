package com.walletconnect;

import android.view.View;
import android.widget.CheckedTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_vasp_child: one exchange to choose (the checked text u). */
public abstract class ItemVaspChildBinding extends ViewDataBinding {
    public final CheckedTextView u;

    protected ItemVaspChildBinding(Object bindingComponent, View root, CheckedTextView u) {
        super(0, root, bindingComponent);
        this.u = u;
    }
}
