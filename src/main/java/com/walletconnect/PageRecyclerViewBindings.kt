@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import com.callaria.app.ui.view.PageRecyclerView

// The binding adapter of PageRecyclerView, in the ViewExtensionsKt facade with the others.

fun bindObservable(recyclerView: PageRecyclerView, observable: ItemsProvider) {
    recyclerView.setObservable(observable)
}
