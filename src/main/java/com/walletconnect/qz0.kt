package com.walletconnect

import androidx.databinding.ObservableList

/**
 * The paging interface under the short names its view models implement: a() = the item list,
 * b(page) = load that page, c() = clear and load the first page again.
 */
interface qz0 : ItemsProvider {
    fun a(): ObservableList<Any?>?

    fun b(o: Any?)

    fun c()

    override fun source(): ObservableList<Any?>? = a()

    override fun getData(more: Any?) = b(more)

    override fun refresh() = c()
}
