/*
 * Accepts a list and does nothing with it; refresh() hands it the waiting-deposit reply.
 */
package com.callaria.app.ui.main.dw

internal object WaitDepositListHandler : (List<*>) -> Unit {
    override fun invoke(o: List<*>) {
    }
}
