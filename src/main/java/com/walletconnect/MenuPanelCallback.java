/*
 * Callback whose single handler field changes meaning with the constructor. It is either a
 * main-looper Handler used by dispatchOrPost, or an object the menu callbacks cast to
 * ToolbarMenuHost. dispatchOrPost recycles a resource inline unless a dispatch is already running
 * or posting is requested. The dispatching flag also keeps onCloseMenu from re-entering itself.
 */
package com.walletconnect;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

public final class MenuPanelCallback implements MenuPresenterCallback, SharedCallback {
    public boolean dispatching;
    public Object handler;

    public MenuPanelCallback(int i) {
        // Type 4 leaves the handler unset.
        if (i != 4) {
            this.handler = new Handler(Looper.getMainLooper(), new cq2(0));
        }
    }

    public final synchronized void dispatchOrPost(RecyclableResource resource, boolean z) {
        // A nested call made while recycle runs, or a caller passing true, sends message 1 with
        // the resource instead of recycling inline. This branch needs the handler to be a Handler.
        if (this.dispatching || z) {
            ((Handler) this.handler).obtainMessage(1, resource).sendToTarget();
        } else {
            // The flag stays true while recycle runs, so nested calls take the posting branch.
            this.dispatching = true;
            resource.recycle();
            this.dispatching = false;
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        // A close request arriving while the close work is running returns at once.
        if (this.dispatching) {
            return;
        }
        this.dispatching = true;
        // The overflow is hidden and any showing submenu popup is dismissed before the window
        // callback hears that the panel closed.
        ActionMenuView actionMenuView = ((ToolbarMenuHost) this.handler).toolbarWrapper.toolbar.menuView;
        if (actionMenuView != null) {
            OverflowPresenter presenter = actionMenuView.t;
            if (presenter != null) {
                presenter.hideOverflow();
                SubmenuPopup submenuPopup = presenter.submenuPopup;
                if (submenuPopup != null && submenuPopup.isShowing()) {
                    submenuPopup.popup.dismiss();
                }
            }
        }
        ((ToolbarMenuHost) this.handler).windowCallback.onPanelClosed(108, menu);
        this.dispatching = false;
    }

    @Override
    public final boolean onOpenMenu(MenuModel menu) {
        ((ToolbarMenuHost) this.handler).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public MenuPanelCallback() {
    }

    /**
     * The menu callbacks need this constructor, with obj being a ToolbarMenuHost.
     */
    public MenuPanelCallback(Object obj, boolean z) {
        this.handler = obj;
        this.dispatching = z;
    }
}
