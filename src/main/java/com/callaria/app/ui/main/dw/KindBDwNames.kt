package com.callaria.app.ui.main.dw

import androidx.databinding.ObservableList

// The deposit/withdrawal tab registers the shared list callback (ListChangeDispatcher kind 4) on its coin list.

/** A list callback of the app's lists (ListChangeDispatcher) on a list of any element type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.addOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)

@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.removeOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    removeOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)
