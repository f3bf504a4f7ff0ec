/*
 * Abstract binding for a coin's daily-price page, holding a date text, an image view, the loading
 * bar and the paged list. The coin, viewModel and orderObservable variables are mutable fields
 * that a generated subclass sets after construction.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.order.DailyPriceViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView2;

/** Binding of fragment_daily_price: a coin's daily prices (date, close, volume) with the help button. */
public abstract class DailyPriceBinding extends BindingBase {
    public final AppCompatTextView dateText;
    public final AppCompatImageView imageView;
    public final LoadingBar loadingBar;
    public final PageRecyclerView2 recyclerView;
    /**
     * The variable fields stay null until set, so any use must allow for null.
     */
    public ExchangeCoin coin;
    public DailyPriceFragment viewModel;
    public DailyPriceViewModel orderObservable;

    protected DailyPriceBinding(Object bindingComponent, View root, AppCompatTextView dateText, AppCompatImageView imageView, LoadingBar loadingBar, PageRecyclerView2 recyclerView) {
        // Two observable local fields are declared for the implementation's registrations.
        super(2, root, bindingComponent);
        this.dateText = dateText;
        this.imageView = imageView;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }
}
