package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_market_price: the PRICE tab's two pages (conclusions, daily prices) with their tabs. */
public abstract class FragmentMarketPriceBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FragmentMarketPriceBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(0, root, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
