/*
 * Holds the container, tab strip and ViewPager2 of a tabbed-pager layout binding, and forwards the
 * root view and binding component to the base binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends DataBindingBase {

    public final LinearLayout tabContainer;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding2(Object bindingComponent, View root, LinearLayout container, TabLayout layout, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.tabContainer = container;
        this.tabLayout = layout;
        this.viewPager = pager;
    }
}
