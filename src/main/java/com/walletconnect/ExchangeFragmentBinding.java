/*
 * Declares the abstract data-binding holder for an exchange screen: two tab layouts, a ViewPager2
 * and a ViewPager, an included toolbar binding, back and search icons, a search input and left and
 * right containers. It also has variables for a view model and a fragment. The constructor stores
 * each view, then fills a second set of final fields that point at the same objects, so each view
 * is reachable under two names.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.ui.main.exchange.ExchangeFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class ExchangeFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ToolbarBinding toolbar;
    /**
     * No constructor parameter feeds viewModel, pagerAdapter, fragment or category. Each stays
     * null until something assigns it.
     */
    public ExchangeViewModel viewModel;
    public final AppCompatImageView backIcon;
    public final RelativeLayout searchBar;
    public final AppCompatTextView titleText;
    public final AppCompatImageView searchIcon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatEditText searchInput;
    public final TabLayout secondaryTabs;
    public final ViewPager legacyPager;
    public ExchangeFragment pagerAdapter;

    public ExchangeFragmentBinding(Object _bindingComponent, View _root, TabLayout tabLayout,
                                      ViewPager2 viewPager, ToolbarBinding toolbar, AppCompatImageView backIcon,
                                      RelativeLayout searchBar, AppCompatTextView titleText,
                                      AppCompatImageView searchIcon, LinearLayout leftContainer,
                                      LinearLayout rightContainer, AppCompatEditText searchInput,
                                      TabLayout secondaryTabs, ViewPager legacyPager) {
        super(4, _root, _bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.searchBar = searchBar;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.searchInput = searchInput;
        this.secondaryTabs = secondaryTabs;
        this.legacyPager = legacyPager;
        // The cast makes construction throw ClassCastException unless toolbar is a
        // CellExchangeCategoryBinding or null. Afterwards categoryBinding and toolbar refer to the
        // same object.
        this.categoryBinding = (CellExchangeCategoryBinding) toolbar;
        // The alias pairs are backIcon with categoryImage, titleText with categoryText, searchIcon
        // with clearIcon, searchInput with searchEdit, and rightContainer with emptyLayout.
        // Changing one constructor parameter changes both fields of its pair.
        this.categoryImage = backIcon;
        this.categoryText = titleText;
        this.clearIcon = searchIcon;
        this.searchEdit = searchInput;
        this.emptyLayout = rightContainer;
    }

    // The same views and variables under the names the implementation (ExchangeCategoryBinding)
    // uses: the sort columns include, the back and clear icons, the search text, the notice strip,
    // and the fragment and view model (ExchangeViewModel is an ExchangeCategory).
    public final CellExchangeCategoryBinding categoryBinding;
    public final AppCompatImageView categoryImage;
    public final AppCompatTextView categoryText;
    public final AppCompatImageView clearIcon;
    public final AppCompatEditText searchEdit;
    public final LinearLayout emptyLayout;
    public ExchangeFragment fragment;
    public ExchangeCategory category;
}
