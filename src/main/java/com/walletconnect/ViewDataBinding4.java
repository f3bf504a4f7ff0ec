package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.callaria.app.chart.view.PieChartView;
import com.callaria.app.ui.main.investment.InvestmentFragment;

/**
 * The binding of item_asset_header (ItemAssetHeaderBinding) under the name its implementation
 * (AssetStatusBinding2) extends and the assets page's binding types its header with; the page
 * passes its fragment as the header's "assetAdapter".
 */
public abstract class ViewDataBinding4 extends ItemAssetHeaderBinding {
    protected ViewDataBinding4(Object bindingComponent, View root, PieChartView pieChart, LinearLayout chartItemLayout,
            LinearLayout chartLayout, AppCompatTextView headerText, LinearLayout headerLayout, AppCompatImageView headerIcon,
            LinearLayout portfolioLayout, AppCompatCheckBox switchCheckBox, AppCompatImageView actionIcon, LinearLayout listLayout) {
        super(bindingComponent, root, pieChart, chartItemLayout, chartLayout, headerText, headerLayout, headerIcon,
                portfolioLayout, switchCheckBox, actionIcon, listLayout);
    }

    public void setAssetAdapter(InvestmentFragment fragment) {
        setFragment(fragment);
    }
}
