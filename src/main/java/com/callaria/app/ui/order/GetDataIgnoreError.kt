/*
 * Error callback with an empty body, so any throwable is dropped silently.
 */
package com.callaria.app.ui.order

object GetDataIgnoreError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

    }
}
