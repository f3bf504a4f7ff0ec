package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of cell_connection_info_category: the column titles of the connection history. */
public abstract class CellConnectionInfoCategoryBinding extends ViewDataBinding {

    protected CellConnectionInfoCategoryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
