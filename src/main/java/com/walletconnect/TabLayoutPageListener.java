/*
 * Keeps a TabLayout in step with page scrolling events while holding only a weak reference to it.
 * onItemAdded records the current and previous scroll state. onItemRemoved and onItemUpdated read
 * that pair to decide whether to select a tab and how to move the indicator. Each call does
 * nothing once the TabLayout has been collected.
 */
package com.walletconnect;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements ItemChangeListener {
    public final WeakReference<TabLayout> tabLayoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override // com.walletconnect.ItemChangeListener
    public final void onItemAdded(int i) {
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
        TabLayout tabLayout = this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.w0 = this.scrollState;
        }
    }

    @Override // com.walletconnect.ItemChangeListener
    public final void onItemRemoved(int i) {
        TabLayout tabLayout = this.tabLayoutRef.get();
        // Skips the tab that is already selected and positions past the last tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int i2 = this.scrollState;
            boolean z = true;
            // The second argument is true when the state is 0, or when it is 2 straight after 0.
            if (i2 != 0 && (i2 != 2 || this.previousScrollState != 0)) {
                z = false;
            }
            tabLayout.selectTab(tabLayout.getTabAt(i), z);
        }
    }

    @Override // com.walletconnect.ItemChangeListener
    public final void onItemUpdated(int i, float f) {
        TabLayout tabLayout = this.tabLayoutRef.get();
        if (tabLayout != null) {
            // Example: previous 0 and current 2 gives false, false; previous 1 and current 2 gives
            // true, true; any current state other than 2 gives true, true.
            tabLayout.setScrollPosition(i, f, this.scrollState != 2 || this.previousScrollState == 1, (this.scrollState == 2 && this.previousScrollState == 0) ? false : true, false);
        }
    }
}
