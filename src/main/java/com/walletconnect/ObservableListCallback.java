package com.walletconnect;

import androidx.databinding.ObservableList;

/**
 * Base of the app's list callbacks (ListChangeDispatcher): every change of the list (reset,
 * insert, remove, move) reaches onItemRangeChanged, which subclasses override. Raw, so that one
 * callback serves lists of any element type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ObservableListCallback extends ObservableList.OnListChangedCallback {
    @Override
    public void onChanged(ObservableList sender) {
        onItemRangeChanged(sender, 0, sender.size());
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        onItemRangeChanged(sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onItemRangeChanged(sender, fromPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        onItemRangeChanged(sender, positionStart, itemCount);
    }
}
