/*
 * Holds the views of activity_order and the activity and view model that the implementing binding
 * reads. Its seven view fields are final and are set once by the constructor.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.chart.view.LineChartView;
import com.callaria.app.ui.order.OrderActivity;
import com.callaria.app.ui.order.OrderViewModel;
import com.callaria.app.ui.view.CountDownView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_order (implemented by ActivityOrderBinding): the price-alarm and favourite
 * icons, the price chart, the opening count-down with its time text, the title include and the
 * order tabs.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView notifyButton;
    public final LineChartView chartView;
    public final CountDownView timer;
    public final AppCompatImageView favoriteButton;
    public final CellTitleBinding cellTitle;
    public final AppCompatTextView openTimeText;
    public final TabLayout tabLayout;
    /**
     * Neither is set by the constructor, so both are null until assigned.
     */
    public OrderActivity mActivity;
    public OrderViewModel mViewModel;

    /**
     * The views are taken by position in this order, so a caller must pass the chart, the
     * count-down and the tab layout each in its own slot.
     */
    public ViewBindingBase(Object bindingComponent, View root, AppCompatImageView notifyButton,
            LineChartView chartView, CountDownView timer, AppCompatImageView favoriteButton,
            CellTitleBinding cellTitle, AppCompatTextView openTimeText, TabLayout tabLayout) {
        // 8 observable local fields, one more than the Vbank step bindings use.
        super(8, root, bindingComponent);
        this.notifyButton = notifyButton;
        this.chartView = chartView;
        this.timer = timer;
        this.favoriteButton = favoriteButton;
        this.cellTitle = cellTitle;
        this.openTimeText = openTimeText;
        this.tabLayout = tabLayout;
    }
}
