/*
 * Takes a price-update error and discards it; a non-null argument that is not a Throwable fails
 * the cast.
 */
package com.callaria.app.ui.main

val PriceErrorIgnorer: (Any?) -> Unit =
    { e: Any? ->
        val e: Throwable? = e as Throwable?
    }
