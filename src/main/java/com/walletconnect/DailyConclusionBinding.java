/*
 * Abstract binding for a coin's executed-trades page, holding the root layout, a text view, the
 * loading bar and the paged list. The exchangeCoin, priceItem and orderHandler variables are plain
 * fields that a generated subclass fills after construction.
 */
package com.walletconnect;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.order.DailyConclusionViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView2;

/** Binding of fragment_daily_conclusion: a coin's executed trades (time, price, volume or value; the volume header toggles). */
public abstract class DailyConclusionBinding extends BindingBase {
    public final RelativeLayout rootLayout;
    public final AppCompatTextView privateValue;
    public final LoadingBar emptyView;
    public final PageRecyclerView2 recyclerView;
    /**
     * These three fields are not final and start null, so readers must cope with null until they
     * are set.
     */
    public ExchangeCoin exchangeCoin;
    public DailyConclusionFragment priceItem;
    public DailyConclusionViewModel orderHandler;

    protected DailyConclusionBinding(Object bindingComponent, View root, RelativeLayout rootLayout, AppCompatTextView privateValue, LoadingBar emptyView, PageRecyclerView2 recyclerView) {
        // Three observable local fields are declared for the implementation to register.
        super(3, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.privateValue = privateValue;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
