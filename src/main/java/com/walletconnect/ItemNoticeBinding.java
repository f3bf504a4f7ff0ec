/*
 * Typed handle for one notice page: the picture and title views are fixed at construction, and the
 * Board shown is kept in a public field set through setBoard, which the concrete binding uses to
 * choose between picture and title.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Board;

/** Binding of item_notice: one page of the notice pager (picture and title). */
public abstract class ItemNoticeBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public Board board;

    protected ItemNoticeBinding(Object bindingComponent, View root, AppCompatImageView image, AppCompatTextView titleText) {
        super(0, root, bindingComponent);
        this.image = image;
        this.titleText = titleText;
    }

    public abstract void setBoard(Board board);
}
