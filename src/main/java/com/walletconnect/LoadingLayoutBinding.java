/*
 * Abstract base for a layout binding that keeps a frame container, a linear content layout and a
 * loading bar, all fixed at construction, plus a mutable view-model field that is set after
 * construction.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callaria.app.ui.view.LoadingBar;

public abstract class LoadingLayoutBinding extends ViewDataBinding2 {
   public ExchangeSymbolListViewModel viewModel;
   public final FrameLayout container;
   public final LinearLayout content;
   public final LoadingBar loadingBar;

   public LoadingLayoutBinding(Object bindingComponent, View root, FrameLayout container, LinearLayout content, LoadingBar loadingBar) {
      super(1, root, bindingComponent);
      this.container = container;
      this.content = content;
      this.loadingBar = loadingBar;
   }
}
