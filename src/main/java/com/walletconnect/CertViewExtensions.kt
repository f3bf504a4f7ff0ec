@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import android.view.View

// Adapters the certification bindings call (same facade class ViewExtensionsKt).

/** Shown or gone (IdentificationStep3Binding2's labels). */
fun setShown(view: View, shown: Boolean?) = setVisibleOrGone(view, shown)
