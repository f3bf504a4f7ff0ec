/*
 * Popup list for menu items that reports hover changes and handles the keys that open or close
 * submenus. onHoverEvent maps the pointer to a menu item, skipping any header rows of a wrapping
 * HeaderViewListAdapter, and calls the listener only when the hovered item changes. onKeyDown uses
 * the two keys chosen at construction from the layout direction. Both methods expect the adapter
 * to be a MenuAdapter, either directly or wrapped in a HeaderViewListAdapter.
 */
package com.walletconnect;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverListPopupWindow extends ListPopupWindowBase {
    /**
     * Receives the enter and exit calls; while it is null, hover tracking is skipped and
     * hoveredItem keeps its last value.
     */
    public HoverListener hoverListener;
    /**
     * Item under the pointer at the last hover event, or null; it is compared by identity to
     * detect a change.
     */
    public MenuItemData hoveredItem;
    public final int submenuOpenKey;
    public final int submenuCloseKey;

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }

    public HoverListPopupWindow(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Left and right keys swap roles in right-to-left layouts
        if (1 == LayoutDirectionHelper.getLayoutDirection(context.getResources().getConfiguration())) {
            this.submenuOpenKey = 21;
            this.submenuCloseKey = 22;
        } else {
            this.submenuOpenKey = 22;
            this.submenuCloseKey = 21;
        }
    }

    @Override // android.widget.ListView, android.view.View
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount;
            MenuAdapter menuAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            int pointToPosition;
            int itemPosition;
            MenuItemData itemData;
            // The item index is the list position minus the header count, so with 2 headers a
            // pointer on position 3 gives item 1. Action 10, a miss (pointToPosition returns -1),
            // a header row or an index past the adapter's count all give null, which ends the
            // previous hover.
            if (motionEvent.getAction() != 10
                    && (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1
                    && (itemPosition = pointToPosition - headersCount) >= 0 && itemPosition < menuAdapter.getCount()) {
                itemData = menuAdapter.getItem(itemPosition);
            } else {
                itemData = null;
            }
            MenuItemData menuItemData = this.hoveredItem;
            // Exit is sent for the old item before hoveredItem is replaced, and enter follows for
            // the new one, so the listener never holds two entered items at once.
            if (menuItemData != itemData) {
                MenuBuilder menuBuilder = menuAdapter.mAdapterMenu;
                if (menuItemData != null) {
                    this.hoverListener.onItemHoverExit(menuBuilder, menuItemData);
                }
                this.hoveredItem = itemData;
                if (itemData != null) {
                    this.hoverListener.onItemHoverEnter(menuBuilder, itemData);
                }
            }
        }
        // The base list view still gets every hover event, whatever the listener did.
        return super.onHoverEvent(motionEvent);
    }

    @Override // android.widget.AbsListView, android.widget.ListView, android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Assumes row views are ListMenuItemView; the cast fails on any other view.
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a row is selected, even if its item is disabled or has
        // no submenu; only an enabled item with a submenu is clicked.
        if (listMenuItemView != null && i == this.submenuOpenKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView == null || i != this.submenuCloseKey) {
            return super.onKeyDown(i, keyEvent);
        } else {
            // Close key with a row selected: clear the selection, unwrap any header adapter, pass
            // false to c on the backing menu, and consume the key.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            ((MenuAdapter) adapter).mAdapterMenu.c(false);
            return true;
        }
    }
}
