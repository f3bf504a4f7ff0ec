/*
 * Pairs one TabLayout with a mutable enabled flag that starts false.
 */
package com.walletconnect;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public boolean enabled;
    public final TabLayout tabLayout;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
