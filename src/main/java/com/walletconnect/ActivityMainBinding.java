package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.ui.main.MainViewModel;

/**
 * Binding of activity_main: u is the bottom tab bar (one child view per tab), B the pager of the
 * tab pages.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout u;
    public final ViewPager2 B;
    public MainViewModel viewModel;

    public ActivityMainBinding(Object bindingComponent, View root, LinearLayout u, ViewPager2 B) {
        super(0, root, bindingComponent);
        this.u = u;
        this.B = B;
    }
}
