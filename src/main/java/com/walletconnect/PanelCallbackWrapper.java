/*
 * Handles a menu toggle. If the toolbar's overflow menu is showing, the panel is reported closed;
 * otherwise it is reported opened once onPreparePanel agrees. Menu item selections are left
 * unhandled.
 */
package com.walletconnect;

import android.view.MenuItem;

/**
 * Forwards menu mode changes to the window callback, closing or opening the action bar panel.
 */
public final class PanelCallbackWrapper implements MenuPresenterCallback, MenuItemCallback {
    public final WindowDelegate mDelegate;

    public PanelCallbackWrapper(WindowDelegate delegatingActivity) {
        mDelegate = delegatingActivity;
    }

    @Override
    public final void togglePanel(MenuBuilder menu) {
       if (mDelegate.decorToolbar.toolbar.isOverflowMenuShowing()) {
           mDelegate.windowCallback.onPanelClosed(108, menu);
       } else if (mDelegate.windowCallback.onPreparePanel(0, null, menu)) {
           mDelegate.windowCallback.onMenuOpened(108, menu);
       }

    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }
}
