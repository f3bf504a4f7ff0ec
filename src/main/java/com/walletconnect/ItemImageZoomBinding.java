/*
 * Typed handle for a zoomable picture, built on IconItemBinding: the image view and loading bar
 * are fixed at construction and the ImageActionViewModel is kept in a public field, set through
 * setViewModel in the concrete binding, which observes the model's loading flag and image URL.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.ext.ImageActionViewModel;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of item_image_zoom: a picture shown in a frame; a tap opens it large. */
public abstract class ItemImageZoomBinding extends IconItemBinding {
    public final AppCompatImageView imageView;
    public final LoadingBar loadingBar;
    public ImageActionViewModel viewModel;

    protected ItemImageZoomBinding(Object bindingComponent, View root, AppCompatImageView imageView, LoadingBar loadingBar) {
        super(2, root, bindingComponent);
        this.imageView = imageView;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(ImageActionViewModel viewModel);
}
