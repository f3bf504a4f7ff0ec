/*
 * Adds a second name for fragment_dw's search header binding. The header arrives as searchBar,
 * goes to FragmentDwBinding with the other views, and is kept again here as headerBinding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.ui.view.LoadingBar;

/** fragment_dw's binding (FragmentDwBinding) with its included search header under the name its implementation uses. */
public abstract class DepositWithdrawalBindingBase extends FragmentDwBinding {
    public final ContentDataBindingBase headerBinding;

    protected DepositWithdrawalBindingBase(Object bindingComponent, View root, ContentDataBindingBase searchBar,
            LinearLayout listContainer, LoadingBar loadingBar, SwipeRefreshLayout refreshLayout, LinearLayout bottomLayout) {
        super(bindingComponent, root, searchBar, listContainer, loadingBar, refreshLayout, bottomLayout);
        // headerBinding and the header passed to the parent are the same object, so changes
        // through either name reach one header.
        this.headerBinding = searchBar;
    }
}
