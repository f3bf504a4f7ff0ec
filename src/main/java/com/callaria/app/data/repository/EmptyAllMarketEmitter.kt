/*
 * Ignores its argument and pushes an empty list into allMarketSubject.
 */
package com.callaria.app.data.repository

internal class EmptyAllMarketEmitter(private val repo: MarketRepository) : (List<Any?>) -> Unit {
    override fun invoke(target: List<Any?>) {
        repo.allMarketSubject.onNext(emptyList())
    }
}
