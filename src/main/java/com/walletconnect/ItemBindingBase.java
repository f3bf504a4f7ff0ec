/*
 * Abstract data binding holding a title text view, a value text view and the bound ItemModel;
 * subclasses supply setItem to accept the model.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemBindingBase extends ViewDataBinding2 {

   public final AppCompatTextView titleView;
   public final AppCompatTextView valueView;
   public ItemModel item;

   public ItemBindingBase(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView valueView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.valueView = valueView;
   }

   public abstract void setItem(ItemModel item);
}
