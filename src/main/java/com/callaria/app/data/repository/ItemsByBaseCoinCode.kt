/*
 * Discards its input list and returns repo.getItems for the captured code.
 */
package com.callaria.app.data.repository

internal class ItemsByBaseCoinCode(private val repo: MarketRepository, private val code: String) : (List<Any>) -> Any? {
    override fun invoke(target: List<Any>): Any = repo.getItems(code)
}
