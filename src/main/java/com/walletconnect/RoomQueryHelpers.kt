package com.walletconnect

import androidx.room.RoomSQLiteQuery

// The Coin queries of the app database (MarketDaoImpl) as Callables, the Single source that runs one,
// and the Int and Float column binders of its statements.

/** A Coin query run when subscribed: kind 0 every row, 1 and 2 the first row. */
class h40(private val dao: MarketDaoImpl, private val query: RoomSQLiteQuery, private val kind: Int) : java.util.concurrent.Callable<Any> {
    override fun call(): Any = dao.readCoins(query).let { if (kind == 0) it else it.first() }
}

/** Stores one coin when run (kind 1). */
class j40(private val kind: Int, private val dao: MarketDaoImpl, private val coin: com.callaria.app.data.model.Coin) : java.util.concurrent.Callable<Any> {
    override fun call(): Any {
        dao.insertCoin(coin)
        return Unit
    }
}

/** A Single's source from a Callable (kind 25): its result, or its error. */
class pc1<T : Any>(private val callable: java.util.concurrent.Callable<*>, private val kind: Int) : io.reactivex.SingleOnSubscribe<T> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: io.reactivex.SingleEmitter<T>) {
        try {
            emitter.onSuccess(callable.call() as T)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}

/** Binds an Int column. */
fun androidx.sqlite.db.SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** Binds a Float column. */
fun androidx.sqlite.db.SupportSQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())
