@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import com.callaria.app.ui.view.PageRecyclerView

// The binding adapter of PageRecyclerView, in the ViewExtensionsKt facade with the others; it
// builds with PageRecyclerView, the rest of the facade (ViewExtensionsKt.kt) builds without it.

fun bindObservable(recyclerView: PageRecyclerView, observable: ItemsProvider) {
    recyclerView.setObservable(observable)
}
