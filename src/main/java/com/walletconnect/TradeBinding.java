/*
 * Holds typed references for a trade screen's data-binding layout. The constructor receives the
 * root view plus text views, nested buying, selling, quick and content-frame bindings, an action
 * binding, a loading bar, a linear container and a scroll view. It stores each in a final field.
 * Two mutable variables, the fragment and the view model, start null and are filled in later.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class TradeBinding extends ViewDataBinding2 {
    public final AppCompatTextView titleView;
    public final CellExchangeBuyingBinding headerBinding;
    public final AppCompatTextView nameView;
    public final ContentFrameBinding inputBinding;
    public final ActionBinding actionBinding;
    public final LoadingBar loadingBar;
    public final AppCompatTextView subtitleView;
    public final CellExchangeQuickBinding summaryBinding;
    public final AppCompatTextView amountView;
    public final CellExchangeSellingBinding detailBinding;
    public final LinearLayout layoutContainer;
    public final NestedScrollView scrollView;

    /**
     * Neither this field nor tradeViewModel is set here; both stay null until code outside the
     * constructor assigns them.
     */
    public TradeFragment tradeFragment;
    public TradeViewModel tradeViewModel;

    public TradeBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, CellExchangeBuyingBinding headerBinding, AppCompatTextView nameView, ContentFrameBinding inputBinding, ActionBinding actionBinding, LoadingBar loadingBar, AppCompatTextView subtitleView, CellExchangeQuickBinding summaryBinding, AppCompatTextView amountView, CellExchangeSellingBinding detailBinding, LinearLayout layoutContainer, NestedScrollView scrollView) {
        // Forwards the constant 8 with the root view and binding component. Field assignments
        // happen only after super returns.
        super(8, _root, _bindingComponent);
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.nameView = nameView;
        this.inputBinding = inputBinding;
        this.actionBinding = actionBinding;
        this.loadingBar = loadingBar;
        this.subtitleView = subtitleView;
        this.summaryBinding = summaryBinding;
        this.amountView = amountView;
        this.detailBinding = detailBinding;
        this.layoutContainer = layoutContainer;
        this.scrollView = scrollView;
    }
}
