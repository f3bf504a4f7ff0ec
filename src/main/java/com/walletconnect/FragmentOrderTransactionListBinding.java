/*
 * Holds the views of a coin's order list: the frame, the loading bar and the paged list. The 2
 * passed to the superclass reserves two observed fields, which the implementation uses for the
 * loading flag and the order list.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_order_transaction_list: a coin's order list with its loading bar. */
public abstract class FragmentOrderTransactionListBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LoadingBar loadingBar;
    public final PageRecyclerView recyclerView;

    protected FragmentOrderTransactionListBinding(Object bindingComponent, View root, FrameLayout frameLayout, LoadingBar loadingBar,
            PageRecyclerView recyclerView) {
        super(2, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }
}
