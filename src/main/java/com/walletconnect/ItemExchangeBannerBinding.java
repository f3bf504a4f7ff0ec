/*
 * Typed handle for one exchange banner: a single image view is fixed at construction and a Board
 * is kept in a public field, with setBoard left to the concrete binding.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Board;

/** Binding of item_exchange_banner: one banner of the exchange tab. */
public abstract class ItemExchangeBannerBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public Board board;

    protected ItemExchangeBannerBinding(Object bindingComponent, View root, AppCompatImageView image) {
        super(0, root, bindingComponent);
        this.image = image;
    }

    public abstract void setBoard(Board board);
}
