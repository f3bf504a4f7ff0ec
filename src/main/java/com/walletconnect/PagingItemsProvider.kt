package com.walletconnect

import androidx.databinding.ObservableList

/**
 * The paging interface under the short names its view models implement: a() = the item list,
 * b(page) = load that page, c() = clear and load the first page again.
 */
interface PagingItemsProvider : ItemsProvider {
    fun a(): ObservableList<*>?

    /** Loads a page (implementers override b or getData). */
    fun b(o: Any?) {
        getData(o)
    }

    /** Loads from the first page again (implementers override c or refresh). */
    fun c() {
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun source(): ObservableList<Any?>? = a() as ObservableList<Any?>?

    override fun getData(more: Any?) = b(more)

    override fun refresh() = c()
}
