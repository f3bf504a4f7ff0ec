package com.walletconnect

import androidx.databinding.ObservableList

/** The paged data behind a PageRecyclerView: its item list, loading one page, and reloading from the first. */
interface ItemsProvider {
    /** The list the view shows; the view follows its changes. */
    fun source(): ObservableList<Any?>?

    /** Loads the page `more` (a page number) and appends it. */
    fun getData(more: Any?)

    /** Clears the list and loads the first page again. */
    fun refresh()
}
