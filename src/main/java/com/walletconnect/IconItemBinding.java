package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The name the refund-to-another-person screen's binding (DoAddressReturnWhoBinding) gives the item_image_zoom include: ItemImageZoomBinding extends it. */
public abstract class IconItemBinding extends ViewDataBinding {

    /** The binding of the screen that includes this one (the refund-to-my-address form links it). */
    public ViewDataBinding parent;

    protected IconItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
