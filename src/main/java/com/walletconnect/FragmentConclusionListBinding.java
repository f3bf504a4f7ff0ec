package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_conclusion_list: a list of filled orders. */
public abstract class FragmentConclusionListBinding extends ViewDataBinding {

    protected FragmentConclusionListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
