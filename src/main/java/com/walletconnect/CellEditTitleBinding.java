package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of cell_edit_title: an editable section's title. */
public abstract class CellEditTitleBinding extends ViewDataBinding {

    protected CellEditTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
