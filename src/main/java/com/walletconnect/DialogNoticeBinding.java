package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.view.AutoViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of dialog_notice: the main screen's notice pager with its dots, 'not today' and close. */
public abstract class DialogNoticeBinding extends ViewDataBinding {
    public final AutoViewPager viewPager;
    public final TabLayout tabLayout;

    protected DialogNoticeBinding(Object bindingComponent, View root, AutoViewPager viewPager, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
