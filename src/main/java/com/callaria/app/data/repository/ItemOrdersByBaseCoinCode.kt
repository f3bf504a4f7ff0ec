/*
 * Discards its input list and returns repo.getItemOrders for the captured code.
 */
package com.callaria.app.data.repository

internal class ItemOrdersByBaseCoinCode(private val repo: MarketRepository, private val code: String) : (List<Any>) -> Any? {
    override fun invoke(target: List<Any>): Any = repo.getItemOrders(code)
}
