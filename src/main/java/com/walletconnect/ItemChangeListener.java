package com.walletconnect;

/**
 * Callback told when a row at a position is added, updated or removed.
 */
public interface ItemChangeListener {
    void onItemAdded(int position);

    void onItemUpdated(int position, float change);

    void onItemRemoved(int position);
}
