/*
 * Abstract binding base exposing a toggle group with two buttons and a ViewPager2 from one layout,
 * plus a view model slot; subclasses supply the views to this constructor.
 */
package com.walletconnect;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ViewPagerButtonsBinding extends ViewDataBinding2 {
    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public ClickHandler2 mViewModel;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ViewPager2 pager;

    public ViewPagerButtonsBinding(Object component, View root, MaterialButtonToggleGroup toggleGroup,
            MaterialButton firstButton, MaterialButton secondButton, ViewPager2 pager) {
        super(0, root, component);
        this.toggleGroup = toggleGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pager = pager;
    }
}
