/*
 * Abstract data binding for a screen with a TabLayout, a title text and an AutoViewPager. It holds
 * a CallbackIds view model that the concrete subclass publishes through setViewModel.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.view.AutoViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {


    //region === Declarations ===
    public CallbackIds viewModel;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AutoViewPager pager;
    //endregion

    //region === Constructors ===
    public TabPagerBinding(Object component, View view, TabLayout tabLayout, AppCompatTextView titleText, AutoViewPager pager) {
        // The three views are stored exactly as passed in.
        super(0, view, component);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.pager = pager;
    }


    public abstract void setViewModel(CallbackIds viewModel);

    //endregion
}
