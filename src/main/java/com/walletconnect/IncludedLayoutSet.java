package com.walletconnect;

import androidx.databinding.ViewDataBinding;

/** The included-layout table of a binding (ViewDataBinding.IncludedLayouts) under the name fragment_dw's binding uses. */
public class IncludedLayoutSet extends ViewDataBinding.IncludedLayouts {
    public IncludedLayoutSet(int bindingCount) {
        super(bindingCount);
    }
}
