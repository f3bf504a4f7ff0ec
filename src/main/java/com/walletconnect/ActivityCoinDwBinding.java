/*
 * Declares the view handles of the coin deposit and withdrawal screen and three variables that a
 * concrete subclass binds: the coin, the activity and the view model. The handles are an icon, a
 * frame, deposit and withdrawal sections, a radio group, a loading bar and a paged list. The
 * constructor stores each handle once, and the variables stay null until setVariable fills them.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.CoinDwActivity;
import com.callaria.app.ui.main.dw.CoinDwViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_coin_dw (implemented by CoinDwBinding; read by CoinDwActivity).
 */
public abstract class ActivityCoinDwBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final FrameLayout frameLayout;
    public final LinearLayout depositLayout;
    public final LinearLayout withdrawalLayout;
    public final RadioGroup radioGroup;
    public final LoadingBar loadingBar;
    public final PageRecyclerView recyclerView;
    /**
     * The coin model the layout reads. It is null until set.
     */
    public Coin coin;
    public CoinDwActivity activity;
    public CoinDwViewModel viewModel;

    public ActivityCoinDwBinding(Object bindingComponent, View root, AppCompatImageView iconView, FrameLayout frameLayout, LinearLayout depositLayout, LinearLayout withdrawalLayout, RadioGroup radioGroup, LoadingBar loadingBar, PageRecyclerView recyclerView) {
        // Reserves seven observable slots for the inputs the subclass registers.
        super(7, root, bindingComponent);
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.depositLayout = depositLayout;
        this.withdrawalLayout = withdrawalLayout;
        this.radioGroup = radioGroup;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }
}
