package com.walletconnect

import io.reactivex.Completable

/** The Market table of the app database (FDataBase.marketDao). */
interface MarketDao {
    /** Deletes every row. */
    fun clearAll(): Completable

    /** Inserts the rows, replacing those with the same _index. */
    fun saveAll(list: List<*>): Completable

    fun deleteMarkets(): Completable = clearAll()

    fun insertMarkets(list: List<*>): Completable = saveAll(list)
}

/** The Coin table of the app database (FDataBase.coinDao). */
interface CoinDao {
    fun clearAll(): Completable
    fun saveAll(list: List<*>): Completable
}

/** The Price table of the app database (FDataBase.priceDao). */
interface PriceDao {
    fun clearAll(): Completable
    fun saveAll(list: List<*>): Completable
}
