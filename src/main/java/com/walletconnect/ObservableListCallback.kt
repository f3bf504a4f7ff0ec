package com.walletconnect

import androidx.databinding.ObservableList

/**
 * Base of the app's list callbacks (ListChangeDispatcher): every change of the list (reset,
 * insert, remove, move) reaches onItemRangeChanged, which subclasses override.
 */
abstract class ObservableListCallback<L : ObservableList<*>> : ObservableList.OnListChangedCallback<L>() {
    override fun onChanged(sender: L) = onItemRangeChanged(sender, 0, sender.size)

    override fun onItemRangeChanged(sender: L, positionStart: Int, itemCount: Int) {}

    override fun onItemRangeInserted(sender: L, positionStart: Int, itemCount: Int) =
        onItemRangeChanged(sender, positionStart, itemCount)

    override fun onItemRangeMoved(sender: L, fromPosition: Int, toPosition: Int, itemCount: Int) =
        onItemRangeChanged(sender, fromPosition, itemCount)

    override fun onItemRangeRemoved(sender: L, positionStart: Int, itemCount: Int) =
        onItemRangeChanged(sender, positionStart, itemCount)
}
