/*
 * Base of one row in the exchange choice: the clickable item layout, an icon and a name text, all
 * set by the screen.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_vasp_select: one exchange (icon and name) in the exchange choice. */
public abstract class ItemVaspSelectBinding extends ViewDataBinding {
    /**
     * The row's container, separate from the root view.
     */
    public final LinearLayout itemLayout;
    public final AppCompatImageView icon;
    /**
     * Shows the exchange's name.
     */
    public final AppCompatTextView title;

    protected ItemVaspSelectBinding(Object bindingComponent, View root, LinearLayout itemLayout, AppCompatImageView icon, AppCompatTextView title) {
        super(0, root, bindingComponent);
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.title = title;
    }
}
