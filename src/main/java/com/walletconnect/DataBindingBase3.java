package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** The name HogaItemBinding (item_book_order_red) extends: the book-order buy row's binding. */
public abstract class DataBindingBase3 extends ItemBookOrderRedBinding {

    protected DataBindingBase3(Object bindingComponent, View root, AppCompatTextView buyingView, AppCompatTextView sellingView) {
        super(bindingComponent, root, buyingView, sellingView);
    }
}
