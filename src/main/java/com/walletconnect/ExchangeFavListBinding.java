/*
 * Abstract binding that holds the favourites list's row container and loading bar as fields, plus
 * the view model that the layout's expressions read.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.exchange.ExchangeFavListViewModel;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_exchange_fav_list: the favourite coins' row container and the loading bar. */
public abstract class ExchangeFavListBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final LoadingBar loadingBar;
    /**
     * Stays null until the implementation's setVariable receives variable id 3.
     */
    public ExchangeFavListViewModel viewModel;

    protected ExchangeFavListBinding(Object bindingComponent, View root, LinearLayout itemContainer, LoadingBar loadingBar) {
        // The 1 is one observable local field: the implementation registers the view model's
        // loading flag as field 0.
        super(1, root, bindingComponent);
        this.itemContainer = itemContainer;
        this.loadingBar = loadingBar;
    }
}
