/*
 * Sets hasOrders from whether the list is non-empty; a null list throws.
 */
package com.callaria.app.ui.order

class HasOrdersUpdater(private val viewModel: OrderViewModel) : (List<*>?) -> Unit {

    override fun invoke(orders: List<*>?) {

        viewModel.hasOrders.set(orders!!.isNotEmpty())
    }
}
