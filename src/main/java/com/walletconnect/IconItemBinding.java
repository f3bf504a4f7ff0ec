package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The name the refund-to-another-person screen's binding (DoAddressReturnWhoBinding) gives the item_image_zoom include: ItemImageZoomBinding extends it. */
public abstract class IconItemBinding extends ViewDataBinding {

    protected IconItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
