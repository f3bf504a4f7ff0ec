package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of collapsing_title: a collapsing toolbar title. */
public abstract class CollapsingTitleBinding extends ViewDataBinding {

    protected CollapsingTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
