/*
 * Abstract data-binding base for a two-photo proof form. It holds the views its implementation
 * maps, plus the activity and view model that the layout's expressions read.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_kyc_proof (implemented by ExchangeScrollBinding): the two photo includes, the action button, the\ntitle include and the loading bar.
 */
public abstract class ImageFormBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final ItemImageBinding firstItem;
    public final ItemImageBinding secondItem;
    public final CellTitleBinding titleCell;
    public final LoadingBar loadingBar;
    /**
     * These are plain mutable fields with no setters here. They stay null until assigned, and
     * assigning them does not mark the binding dirty.
     */
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public ImageFormBinding(Object bindingComponent, View root, AppCompatTextView actionButton, ItemImageBinding firstItem, ItemImageBinding secondItem, CellTitleBinding titleCell, LoadingBar loadingBar) {
        // Reserves five observable local-field slots for the implementing binding to track.
        super(5, root, bindingComponent);
        this.actionButton = actionButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.titleCell = titleCell;
        this.loadingBar = loadingBar;
    }
}
