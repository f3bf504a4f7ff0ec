/*
 * Stateless error callback, held as a single object instance and shared by every use.
 */
package com.callaria.app.ui.main.dw.oldDw

internal object KrwDoDepositViewModelGetData3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
