/*
 * Abstract binding for the asset summary header. It exposes the pie chart, its layouts, the header
 * text and icons, and the switch check box as final fields set once in the constructor. It also
 * holds the fragment and view model that the layout binds through. The two abstract setters are
 * the points where an implementation stores those objects.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.chart.view.PieChartView;
import com.callaria.app.ui.main.investment.AssetStatusViewModel;
import com.callaria.app.ui.main.investment.InvestmentFragment;

/** Binding of item_asset_header: the asset summary (total, profit, rate) and the portfolio pie chart above the asset list. */
public abstract class ItemAssetHeaderBinding extends ViewDataBinding {
    public final PieChartView pieChart;
    public final LinearLayout chartItemLayout;
    public final LinearLayout chartLayout;
    public final AppCompatTextView headerText;
    public final LinearLayout headerLayout;
    public final AppCompatImageView headerIcon;
    public final LinearLayout portfolioLayout;
    public final AppCompatCheckBox switchCheckBox;
    public final AppCompatImageView actionIcon;
    public final LinearLayout listLayout;
    /**
     * Null until an implementing class's setter stores a value.
     */
    public InvestmentFragment mFragment;
    public AssetStatusViewModel mViewModel;

    protected ItemAssetHeaderBinding(Object bindingComponent, View root, PieChartView pieChart, LinearLayout chartItemLayout,
            LinearLayout chartLayout, AppCompatTextView headerText, LinearLayout headerLayout, AppCompatImageView headerIcon,
            LinearLayout portfolioLayout, AppCompatCheckBox switchCheckBox, AppCompatImageView actionIcon, LinearLayout listLayout) {
        // Reserves seven observable local-field slots for the implementation to watch, unlike the
        // coin row binding, which declares none.
        super(7, root, bindingComponent);
        this.pieChart = pieChart;
        this.chartItemLayout = chartItemLayout;
        this.chartLayout = chartLayout;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.portfolioLayout = portfolioLayout;
        this.switchCheckBox = switchCheckBox;
        this.actionIcon = actionIcon;
        this.listLayout = listLayout;
    }

    /**
     * Abstract, so the implementing class decides how to store the value and which views to
     * refresh.
     */
    public abstract void setFragment(InvestmentFragment fragment);

    public abstract void setViewModel(AssetStatusViewModel viewModel);
}
