/*
 * Keeps the coin-info layout's views as final fields and two bound variables, and leaves
 * setViewModel to the subclass, which decides how the model reaches the views.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.CoinInfoFragment;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_order_coin_info: a coin's profile (vision, dates, token, consensus, industry, business, founders in peopleContainer). */
public abstract class BaseViewBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AppCompatTextView actionText;
    public final FrameLayout emptyLayout;
    public final LinearLayout peopleContainer;
    public final LoadingBar loadingBar;
    /**
     * fragment has no setter here, so only the subclass or outside code can fill it, and it stays
     * null until then.
     */
    public CoinInfoFragment fragment;
    public SwitchViewModel viewModel;

    protected BaseViewBinding(Object bindingComponent, View root, RelativeLayout rootLayout, AppCompatTextView actionText, FrameLayout emptyLayout, LinearLayout peopleContainer, LoadingBar loadingBar) {
        // There are four observed-field slots, so local field ids 0 to 3 are the only ones a
        // subclass may register.
        super(4, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.emptyLayout = emptyLayout;
        this.peopleContainer = peopleContainer;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(SwitchViewModel viewModel);
}
