/*
 * Typed handle for one picture slot, built on CardItemBinding. The slot's views, from the empty
 * frame to the loading bar, are fixed at construction. The ImageActionViewModel that drives them
 * is kept in a public field whose setter is left to the concrete binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.ext.ImageActionViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.SquareFrameView;

/** Binding of item_image: one picture to attach (empty frame to add one; the picture with change/delete icons once chosen). */
public abstract class ItemImageBinding extends CardItemBinding {
    public final FrameLayout emptyLayout;
    public final AppCompatImageView actionIconView;
    public final SquareFrameView squareFrameView;
    public final LoadingBar loadingBar;
    public final AppCompatImageView secondaryIconView;
    public ImageActionViewModel viewModel;

    protected ItemImageBinding(Object bindingComponent, View root, FrameLayout emptyLayout, AppCompatImageView actionIconView, SquareFrameView squareFrameView, LoadingBar loadingBar, AppCompatImageView secondaryIconView) {
        super(2, root, bindingComponent);
        this.emptyLayout = emptyLayout;
        this.actionIconView = actionIconView;
        this.squareFrameView = squareFrameView;
        this.loadingBar = loadingBar;
        this.secondaryIconView = secondaryIconView;
    }

    public abstract void setViewModel(ImageActionViewModel viewModel);
}
