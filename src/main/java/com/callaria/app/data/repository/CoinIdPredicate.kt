/*
 * Predicate that is true for any coin whose id equals the target coin's id under ==.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.Coin

internal class CoinIdPredicate(private val target : Coin) : (Coin) -> Boolean {
    override fun invoke(coin : Coin) : Boolean = target.id == coin.id
}
