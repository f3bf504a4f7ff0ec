/*
 * Ignores the incoming list and returns repo.getFavItems for the captured list of ids.
 */
package com.callaria.app.data.repository

internal class FavoriteItemsLoader(private val repo: MarketRepository, private val ids: List<Int>) : (List<Any>) -> Any? {
    override fun invoke(target: List<Any>): Any = repo.getFavItems(ids)
}
