/*
 * Base binding for a layout with a tab strip and a view pager, passing 0 as the first argument to
 * ViewDataBinding2.
 */
package com.walletconnect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding2 {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBindingBase(Object bindingComponent, View view, TabLayout tabLayout, ViewPager viewPager) {
        super(0, view, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
