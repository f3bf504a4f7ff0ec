/*
 * Empties the repository's exchange coin map at call time, then returns an Observable that emits
 * each given coin in list order.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import io.reactivex.Observable

internal class ClearAndFlattenExchangeCoins(private val repo: MarketRepository) : (List<ExchangeCoin>) -> Observable<ExchangeCoin> {
    override fun invoke(coins: List<ExchangeCoin>): Observable<ExchangeCoin> {
        repo.exchangeCoinMap.clear()
        return Observable.fromIterable(coins)
    }
}
