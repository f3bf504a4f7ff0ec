/*
 * Keeps the app's live market state in memory and pushes each change to subscribers. Exchange
 * coins are held in a concurrent map keyed by market id, and wallets in one keyed by coin id.
 * Trade ticks, KRW prices, order-book snapshots, wallet lists and market lists come in through the
 * apply/put/set/update methods, which change the cached objects in place and re-emit them on
 * serialized RxJava subjects. Screens read those subjects as Flowables delivered on the main
 * thread and filtered to one market, coin or order-book slot. Market lists are also written to
 * Room, setExchangeCoins refills the coin cache from it, and the list queries fall back to the
 * database while the cache is empty.
 */
package com.callaria.app.data.repository

import android.content.Context
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.callaria.app.data.db.FDataBase

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Market
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeKrw
import com.callaria.app.data.model.TradeTick
import com.callaria.app.data.model.Wallet
import com.walletconnect.Converters
import com.walletconnect.DecimalUtils
import com.walletconnect.Logger2
import com.walletconnect.MarketDao
import com.walletconnect.MarketDaoImpl
import com.walletconnect.ServerReplies
import com.walletconnect.RxSchedulers
import com.walletconnect.AppLog
import com.walletconnect.ApiServices

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit


/**
 * The objects emitted are the cached instances themselves, so a subscriber holding an ExchangeCoin
 * or Wallet sees later in-place changes to it. The direct Room reads cast database to
 * MarketDaoImpl and fail with ClassCastException for any other MarketDao.
 */
class MarketRepository(val database: MarketDao) {

    /**
     * Keyed by ExchangeCoin.id (the market id). Written only through putExchangeCoin here, so each
     * write is also emitted on exchangeCoinSubject.
     */
    val exchangeCoinMap = ConcurrentHashMap<Int, ExchangeCoin>()
    /**
     * Keyed by Wallet.coinId, so two wallets with the same coinId keep only the later one.
     */
    val walletMap = ConcurrentHashMap<Int, Wallet>()
    /**
     * The subjects are serialized so onNext may be called from several threads. PublishSubject
     * replays nothing, so a subscriber only gets events emitted after it subscribes.
     */
    private val walletSubject = PublishSubject.create<Wallet>().toSerialized()
    val walletListSubject = PublishSubject.create<Map<Int, Wallet>>().toSerialized()
    private val exchangeCoinSubject = PublishSubject.create<ExchangeCoin>().toSerialized()

    private val tradeTickSubject = PublishSubject.create<TradeTick>().toSerialized()
    private val krwSubject = PublishSubject.create<TradeKrw>().toSerialized()
    /**
     * Null until the first applyKrwTrade. getLastKrwTrade substitutes a zero-priced value.
     */
    private var lastKrwTrade: TradeKrw? = null
    internal val allMarketSubject = PublishSubject.create<List<Any?>>().toSerialized()

    private val marketSubject = PublishSubject.create<Market>().toSerialized()

    private val hogaSubject = PublishSubject.create<TradeHoga>().toSerialized()

    /**
     * Holds the most recent level for each order-book slot index. applyHogaOrderBook removes the
     * entry at a slot before adding the new one, and gap amounts are measured against what this
     * set held from the previous snapshot.
     */
    val hogaSet = LinkedHashSet<TradeHoga>()

    val cache = HashMap<Int, Any>()

    companion object {

        // Volatile so the double-checked lock in getInstance never hands out a reference seen
        // before construction finished.
        @Volatile
        var instance: MarketRepository? = null

        // The DAO given by the first caller wins. Later calls return the existing instance and
        // ignore their argument.
        fun getInstance(database: MarketDao) =
            instance ?: synchronized(this) {
                instance ?: MarketRepository(database).also { instance = it }
            }

        /** The repository over the app database's markets (opened on first use). */
        @JvmStatic
        fun getInstance(context: Context) = getInstance(FDataBase.getInstance(context).coinDao())

        // Same as getInstance(context), under the name other callers use.
        @JvmStatic
        fun getRepository(context: Context) = getInstance(context)

    }


    /**
     * Nothing runs until the Completable is subscribed. Rows come from getExchangeCoins, which
     * already swapped in any cached instance with the same id, so live prices survive the clear.
     * An empty table yields an empty list and leaves the map empty. Errors are swallowed and end
     * as completion.
     */
    fun setExchangeCoins(): Completable {
        return getExchangeCoins().map {
            exchangeCoinMap.clear()
            it.forEach {
                putExchangeCoin(it)
            }
            it
        }.ignoreElement().onErrorComplete()
    }


    /**
     * Replaces any coin with the same id and notifies every exchange-coin publisher below, each of
     * which filters by id or coinId.
     */
    fun putExchangeCoin(item: ExchangeCoin) {
        exchangeCoinMap.put(item.id, item)
        exchangeCoinSubject.onNext(item)
    }

    /**
     * Clears and refills the map, emitting each wallet on walletSubject, then emits the whole map
     * once. An empty list clears the map and emits it empty.
     */
    fun setWallets(data: List<Wallet>) {
        walletMap.clear()

        Logger2.log(data.size)

        data.forEach {
            putWallet(it)
        }

        // the live map itself is published, not a copy
        walletListSubject.onNext(walletMap)
    }

    /**
     * Updates the map before emitting, so a subscriber calling getWallet sees the new value.
     */
    fun putWallet(data: Wallet) {
        walletMap[data.coinId] = data
        walletSubject.onNext(data)
    }

    /**
     * Null when no wallet for that coin has been loaded.
     */
    fun getWallet(coinId: Int) = walletMap[coinId]


    /**
     * LATEST keeps only the newest map while the main thread is busy. observeOn moves delivery to
     * the main thread, whichever thread called onNext.
     */
    fun getWalletEventPublisher() = walletListSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }


    /**
     * The coinId filter runs after observeOn, so every wallet event crosses to the main thread
     * before it is filtered.
     */
    fun getWalletEventPublisher(coinId: Int) = walletSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.coinId == coinId }

    /**
     * The query object is acquired at call time, but the read itself runs synchronously on the
     * subscribing thread. An empty result passes through filter as an empty Maybe, and toList
     * turns that into an empty list rather than an error. Example: rows with ids 3, 3 and 5 with 5
     * cached give [row 3, cached 5].
     */
    fun getExchangeCoins(): Single<List<ExchangeCoin>> {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ExchangeCoin GROUP BY id", 0)
        val loader = Callable { dao.readExchangeCoins(query) }
        return Single.create<List<ExchangeCoin>> { emitter ->
            try {
                emitter.onSuccess(loader.call())
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
            .filter { it.isNotEmpty() }
            .flatMapObservable { Observable.fromIterable(it) }
            .distinct { it.id }
            .map { exchangeCoinMap[it.id] ?: it }
            .toList()
    }


    /** The wallets and their subject under the names the workers use. */
    val dataMap get() = walletMap
    val dataSubject get() = walletListSubject

    /**
     * Alias of update.
     */
    fun updateMarkets(data: List<Market>) = update(data)

    /**
     * With more than one market, the list is taken as complete. The coin cache is cleared, so list
     * reads fall back to the database until setExchangeCoins runs again, and the Market table is
     * deleted and then refilled on IO, ordered by andThen. A one-element list only upserts that
     * market. In both cases every market is also inserted as its own row and emitted on
     * marketSubject.
     */
    fun update(data: List<Market>) {
        Logger2.log(data)

        // a full list replaces the stored markets
        if (data.size > 1) {
            exchangeCoinMap.clear()
            val subscriptions = CompositeDisposable()
            subscriptions.add(
                RxSchedulers.ioToMain(database.deleteMarkets())
                    .andThen(RxSchedulers.ioToMain(database.insertMarkets(data)))
                    .subscribe({
                        Logger2.log(data)
                    }, { it.printStackTrace() })
            )
        }



        data.forEach {
            val markets = arrayOf(it)
            val dao = database as MarketDaoImpl
            RxSchedulers.ioToMain(Completable.fromCallable { dao.insertMarketRows(markets) }).subscribe()

            marketSubject.onNext(it)
        }

    }


    /**
     * The tick is always emitted, even for a market not in the cache. A cached coin takes the
     * tick's price as close and its quantity as volume, and its amount grows by the quantity
     * (amount 10 plus QTY 2 gives 12). acc_amount grows by price times the quantity rounded to the
     * scale taken from minTrade. lazy is set to true before re-emitting.
     */
    fun applyTradeTick(data: TradeTick) {

        tradeTickSubject.onNext(data)

        getCachedExchangeCoin(data.MKIDX)?.let {
            it.close = data.PRICE
            it.acc_amount += data.PRICE.multiply(DecimalUtils.round(data.QTY, DecimalUtils.scaleOf(it.minTrade)))
            it.amount += data.QTY
            it.volume = data.QTY
            it.oc_type = data.TYPE
            it.lazy = true

            putExchangeCoin(it)

        }

    }

    /**
     * Memory only: returns null for markets not loaded, with no database fallback.
     */
    fun getCachedExchangeCoin(id: Int): ExchangeCoin? {
        return exchangeCoinMap[id]
    }


    /**
     * BUFFER, unlike the LATEST used elsewhere, queues every tick for the main thread, so
     * subscribers see each trade, not only the newest.
     */
    fun getTickEventPublisher(data: ExchangeCoin): Flowable<TradeTick> {
        Logger2.debug("getTickEventPublisher : ${data.id}")
        return tradeTickSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
            .filter { it.MKIDX == data.id }
    }

    /**
     * Matches Market.id against the exchange coin's id, both being market ids.
     */
    fun getMarketEventPublisher(data: ExchangeCoin) = marketSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.id == data.id }


    fun getAllMarketEventPublisher() = allMarketSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }

    /**
     * Every cached market whose base coin matches the trade's code gets krw_close set to the price
     * and lazy reset to false, then is re-emitted. The wallet with coinId equal to cidx, if
     * loaded, takes the price through setKrw and is re-emitted.
     */
    fun applyKrwTrade(data: TradeKrw) {

        Logger2.log(data)

        lastKrwTrade = data

        exchangeCoinMap.forEach {

            if (it.value.baseCoinCode == data.code) {
                it.value.krw_close = data.price
                it.value.lazy = false
                putExchangeCoin(it.value)
            }
        }

        walletMap[data.cidx]?.let {
            it.setKrw(data.price)
            putWallet(it)
        }

    }

    /**
     * Runs a blocking database query on the calling thread through getMarketByCoinId. Returns zero
     * when the coin has no enabled market, that market is not cached, or getKrw gives null.
     */
    fun getKrwPrice(coin: Coin): BigDecimal {
        return getMarketByCoinId(coin.id)?.let { market ->
            getCachedExchangeCoin(market.id)?.getKrw(coin)
        } ?: BigDecimal.ZERO
    }

    /**
     * Returns a zero-priced TradeKrw so callers need no null check.
     */
    fun getLastKrwTrade() = lastKrwTrade ?: TradeKrw(BigDecimal.ZERO, 0, "")

    /**
     * Filters to one market by id.
     */
    fun getExchangeEventPublisher(data: ExchangeCoin) = exchangeCoinSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.id == data.id }

    /**
     * Emits the given wallet, not the coin, whenever any market with the wallet's coinId changes.
     * It serves as a signal to recompute that wallet's values.
     */
    fun getExchangeCoinEventPublisher(data: Wallet) = exchangeCoinSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.coinId == data.coinId }
        .map { data }


    /**
     * Filters to one market (MKIDX) and one slot index. Slots 0 to 14 are sell levels and 15
     * upward are buy levels, as assigned by applyHogaOrderBook.
     */
    fun getHogaEventPublisher(id: Int, ci: Int) = hogaSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.MKIDX == id && it.index == ci }


    /**
     * Example: sells [a 5, b 3, c 2] reversed to c, b, a give uponAmount 2, 5, 10 and a sell total
     * of 10. Buys [d 4, e 1] give 4, 5 and a buy total of 5. topAmount is 5, the largest single
     * level, and bothAmount is 15.
     */
    fun applyHogaOrderBook(hoga: TradeHoga) {

        val dec0 = BigDecimal.ZERO
        var sellAmount = dec0
        var buyAmount = BigDecimal.ZERO
        var topAmount = dec0
        var bothTotalAmount: BigDecimal


        // sell levels are summed from the far end, then restored to their order
        hoga.S.reverse()

        // map is used for its side effects; its list result is discarded. topAmount tracks the
        // largest single level across both sides.
        hoga.S.map { tradeHoga ->
            sellAmount += tradeHoga.AMOUNT_SUM
            tradeHoga.uponAmount = sellAmount
            if (topAmount < tradeHoga.AMOUNT_SUM)
                topAmount = tradeHoga.AMOUNT_SUM
        }

        // Starts as the sell total; the buy total is added further down.
        bothTotalAmount = dec0 + sellAmount





        // Buys are summed in their given order, so B[0]'s uponAmount is its own amount.
        hoga.B.map { tradeHoga ->
            buyAmount += tradeHoga.AMOUNT_SUM
            tradeHoga.uponAmount = buyAmount
            if (topAmount < tradeHoga.AMOUNT_SUM)
                topAmount = tradeHoga.AMOUNT_SUM
        }

        AppLog.debugValues("topAmount", topAmount.toPlainString())

        bothTotalAmount += buyAmount

        // Restoring the order means S[0] gets slot 0 in the loop below.
        hoga.S.reverse()


        // Every sell level gets isBuy 1 and the sell-side total as allAmount, plus shared totals
        // for display.
        hoga.S
            .forEachIndexed { index, tradeHoga ->

                tradeHoga.index = index
                tradeHoga.MKIDX = hoga.MKIDX
                tradeHoga.isBuy = 1
                tradeHoga.allAmount = sellAmount
                tradeHoga.bothAmount = bothTotalAmount
                tradeHoga.topAmount = topAmount

            try {
                // A gap is computed only for levels with a positive price that matches an entry in
                // hogaSet by equals. The match may be a sell or buy entry from the previous
                // snapshot. Levels without a match keep whatever gap fields they already carried.
                if (tradeHoga.OC_PRICE.compareTo(BigDecimal.ZERO) > 0) {
                    if (hogaSet.isNotEmpty()) {

                        hogaSet.firstOrNull {
                            it.OC_PRICE == tradeHoga.OC_PRICE
                        }?.apply {
                            // isGapPlus is 1, 0 or -1 as the level grew, stayed or shrank. For
                            // example, 10 now against 7 before gives isGapPlus 1 and gapAmount 3.
                            tradeHoga.isGapPlus = tradeHoga.AMOUNT_SUM.compareTo(this.AMOUNT_SUM)
                            tradeHoga.gapAmount = tradeHoga.AMOUNT_SUM.subtract(this.AMOUNT_SUM)

                            // Removes whatever entry holds this slot index, which need not be the
                            // matched one, so each branch leaves the slot free before the add.
                            removeHogaAt(tradeHoga.index)
                        } ?: removeHogaAt(tradeHoga.index)
                    } else {
                        removeHogaAt(tradeHoga.index)
                    }
                } else {
                    removeHogaAt(tradeHoga.index)
                }
            } catch (ex: Exception) {
                // A failure in the matching is only logged. The level is still added and emitted.
                ex.printStackTrace()
            }

                hogaSet.add(tradeHoga)




                hogaSubject.onNext(tradeHoga)

            }


        hoga.B.forEachIndexed { index, tradeHoga ->

            // buy levels are placed after the 15 sell slots
            tradeHoga.index = index + 15
            // Assumes at most 15 sell levels. A 16th sell level would get index 15 and share it
            // with B[0].
            tradeHoga.MKIDX = hoga.MKIDX
            tradeHoga.isBuy = -1
            tradeHoga.allAmount = buyAmount
            tradeHoga.bothAmount = bothTotalAmount
            tradeHoga.topAmount = topAmount


            try {
                if (hoga.B.get(index).OC_PRICE.compareTo(BigDecimal.ZERO) > 0) {
                    if (hogaSet.isNotEmpty()) {

                        hogaSet.firstOrNull {
                            it.OC_PRICE == tradeHoga.OC_PRICE
                        }?.apply {
                            // hoga.B[index] is the same object as tradeHoga, so these writes match
                            // the sell branch.
                            hoga.B[index].isGapPlus = hoga.B.get(index).AMOUNT_SUM.compareTo(this.AMOUNT_SUM)
                            hoga.B.get(index).gapAmount = hoga.B.get(index).AMOUNT_SUM.subtract(this.AMOUNT_SUM)
                            removeHogaAt(tradeHoga.index)
                        } ?: removeHogaAt(tradeHoga.index)
                    } else {
                        removeHogaAt(tradeHoga.index)
                    }
                } else {
                    removeHogaAt(tradeHoga.index)

                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

            hogaSet.add(tradeHoga)




            hogaSubject.onNext(tradeHoga)

        }




    }

    /**
     * Removes only the first entry with that index.
     */
    fun removeHogaAt(index: Int) {
        hogaSet.firstOrNull {
            it.index == index
        }?.let {
            hogaSet.remove(it)
        }
    }

    /**
     * Maps each change of any market of the coin to that market's KRW value for the coin, or zero
     * when getKrw gives null.
     */
    fun getExchangeKrwEventPublisher(data: Coin) = exchangeCoinSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.coinId == data.id }
        .map { it.getKrw(data) ?: BigDecimal.ZERO }


    /**
     * Same stream as getExchangeEventPublisher, keyed by a market id instead of a coin object.
     */
    fun getKrwEventPublisher(id: Int) = exchangeCoinSubject

        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { it.printStackTrace() }
        .filter { it.id == id }

    /**
     * The cached path keeps visible markets (onViewEnable "Y" or "true") whose deal coin matches.
     * The second sort is stable, so sort is the main key and baseCoinCode breaks ties. Example:
     * (1, KRW), (1, BTC), (0, USDT) become USDT, BTC, KRW.
     */
    fun getItemOrders(code: String): Single<List<ExchangeCoin>> {
        return if (exchangeCoinMap.size > 0) {
            Single.just(
                exchangeCoinMap.values
                    .filter {
                        val onViewEnable = it.onViewEnable
                        it.dealCoinCode == code &&
                                !onViewEnable.isNullOrEmpty() && (onViewEnable == "Y" || onViewEnable == "true")
                    }
                    .sortedWith(
                        compareBy<ExchangeCoin> { it.baseCoinCode }
                    )
                    .sortedWith(
                        compareBy<ExchangeCoin> { it.sort }
                    )

            )
        } else {
            // With an empty cache, the database result arrives two seconds late. It is filtered
            // only by deal coin, with no visibility check or ordering, and the cache is not
            // filled.
            getExchangeCoins().delay(2, TimeUnit.SECONDS).flatMap { coins ->
                Single.just(coins.filter { it.dealCoinCode == code })
            }
        }
    }

    /**
     * Results follow the map's iteration order, not the order of list. The database fallback skips
     * the visibility check.
     */
    fun getFavItems(list: List<Int>): Single<List<ExchangeCoin>> {

        val setLong = list.toSet()

        Logger2.log(setLong + " / exchangeMap.size: " + exchangeCoinMap.size)

        return if (exchangeCoinMap.size > 0) {
            Single.just(
                exchangeCoinMap.values.filter {
                    setLong.contains(it.id)
                }
                    .filter {
                        val onViewEnable = it.onViewEnable
                        !onViewEnable.isNullOrEmpty() && (onViewEnable == "Y" || onViewEnable == "true")
                    }
            )
        } else {
            getExchangeCoins().flatMap { coins ->
                Single.just(coins.filter { list.contains(it.id) })
            }
        }

    }

    /**
     * Filters by base coin, with the same visibility rule and database fallback as getFavItems.
     */
    fun getItems(code: String): Single<List<ExchangeCoin>> {

        Logger2.log("${code} / ${exchangeCoinMap.size}")


        return if (exchangeCoinMap.size > 0) {
            Single.just(
                exchangeCoinMap.values
                    .filter { it.baseCoinCode == code }
                    .filter {
                        val onViewEnable = it.onViewEnable
                        !onViewEnable.isNullOrEmpty() && (onViewEnable == "Y" || onViewEnable == "true")
                    }
            )
        } else {
            getExchangeCoins().flatMap { coins ->
                Single.just(coins.filter { it.baseCoinCode == code })
            }
        }
    }



    /** The market's conclusions (the order screen's chart), from the server. */
    fun getOrderList(model: ExchangeCoin): Flowable<List<Conclusion>> = ServerReplies.unwrap(ApiServices.apiV1().getTick(model.mkName, "")).toFlowable()

    /**
     * A blocking query on the calling thread. Each CASE yields 1 on a match and NULL otherwise,
     * and SQLite sorts NULL last under DESC, so a USDT market comes first, then KRW, then any
     * other. Example: a coin on KRW, BTC and USDT resolves to its USDT market.
     */
    fun getMarketByCoinId(id: Int): Market? {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Market WHERE enable = 'Y' AND coinId = ? ORDER BY case when baseCoinCode = 'USDT' then 1 end DESC, case when baseCoinCode = 'KRW' then 1 end DESC LIMIT 1",
            1
        )
        // Binds the coin id to the single placeholder.
        query.bindLong(1, id.toLong())
        val db = dao.db
        db.assertNotSuspendingTransaction()
        // The cursor is not copied and has no cancellation signal.
        val cursor: Cursor = query(db, query, false, null)
        var market: Market? = null
        try {
            // getColumnIndexOrThrow throws when a column is absent, before any row is read.
            val colIndex = getColumnIndexOrThrow(cursor, "_index")
            val colId = getColumnIndexOrThrow(cursor, "id")
            val colCode = getColumnIndexOrThrow(cursor, "code")
            val colBaseCoinId = getColumnIndexOrThrow(cursor, "baseCoinId")
            val colBaseCoinCode = getColumnIndexOrThrow(cursor, "baseCoinCode")
            val colCoinId = getColumnIndexOrThrow(cursor, "coinId")
            val colDealCoinCode = getColumnIndexOrThrow(cursor, "dealCoinCode")
            val colCallUnit = getColumnIndexOrThrow(cursor, "callUnit")
            val colMinTrade = getColumnIndexOrThrow(cursor, "minTrade")
            val colMinTradePrice = getColumnIndexOrThrow(cursor, "minTradePrice")
            val colOpenTime = getColumnIndexOrThrow(cursor, "openTime")
            val colSort = getColumnIndexOrThrow(cursor, "sort")
            val colEnable = getColumnIndexOrThrow(cursor, "enable")
            val colMkMinRate = getColumnIndexOrThrow(cursor, "mkMinRate")
            val colMkMaxRate = getColumnIndexOrThrow(cursor, "mkMaxRate")
            val colMkRateYn = getColumnIndexOrThrow(cursor, "mkRateYn")
            val colMkBn = getColumnIndexOrThrow(cursor, "mkBn")
            val colOnViewEnable = getColumnIndexOrThrow(cursor, "onViewEnable")
            val colOnTradeEnable = getColumnIndexOrThrow(cursor, "onTradeEnable")
            val colLabel = getColumnIndexOrThrow(cursor, "label")
            val colTopYn = getColumnIndexOrThrow(cursor, "topYn")
            val colType = getColumnIndexOrThrow(cursor, "type")
            val colMkSellTime = getColumnIndexOrThrow(cursor, "mkSellTime")
            // Only the first row is read; no row gives null.
            if (cursor.moveToFirst()) {
                market = Market(
                    cursor.getLong(colIndex),
                    cursor.getInt(colId),
                    cursor.getString(colCode),
                    cursor.getInt(colBaseCoinId),
                    cursor.getString(colBaseCoinCode),
                    cursor.getInt(colCoinId),
                    cursor.getString(colDealCoinCode),
                    Converters.toDecimal(cursor.getString(colCallUnit)),
                    cursor.getFloat(colMinTrade),
                    Converters.toDecimal(cursor.getString(colMinTradePrice)),
                    Converters.toDateTime(cursor.getString(colOpenTime)),
                    cursor.getInt(colSort),
                    cursor.getString(colEnable),
                    if (cursor.isNull(colMkMinRate)) null else cursor.getString(colMkMinRate),
                    if (cursor.isNull(colMkMaxRate)) null else cursor.getString(colMkMaxRate),
                    if (cursor.isNull(colMkRateYn)) null else cursor.getString(colMkRateYn),
                    if (cursor.isNull(colMkBn)) null else cursor.getString(colMkBn),
                    cursor.getString(colOnViewEnable),
                    cursor.getString(colOnTradeEnable),
                    if (cursor.isNull(colLabel)) null else cursor.getString(colLabel),
                    cursor.getString(colTopYn),
                    cursor.getInt(colType)
                )
                // mkSellTime is nullable and not a constructor argument, so it is set after
                // construction.
                val mkSellTime = if (cursor.isNull(colMkSellTime)) null else cursor.getString(colMkSellTime)
                market.mkSellTime = if (mkSellTime != null) Converters.toDateTime(mkSellTime) else null
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws. The released query goes back to Room's
            // pool and must not be reused.
            cursor.close()
            query.release()
        }
        return market
    }

    /**
     * Returns a fresh object built from the row, not the cached instance, so changes to it reach
     * neither exchangeCoinMap nor any subscriber.
     */
    fun getExchangeCoinById(id: String): ExchangeCoin? {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ExchangeCoin WHERE id = ? GROUP BY id", 1)
        query.bindString(1, id)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = query(db, query, false, null)
        var coin: ExchangeCoin? = null
        try {
            val colIndex = getColumnIndexOrThrow(cursor, "_index")
            val colId = getColumnIndexOrThrow(cursor, "id")
            val colOpenTime = getColumnIndexOrThrow(cursor, "openTime")
            val colMkSellTime = getColumnIndexOrThrow(cursor, "mkSellTime")
            val colCode = getColumnIndexOrThrow(cursor, "code")
            val colName = getColumnIndexOrThrow(cursor, "name")
            val colBaseCoinId = getColumnIndexOrThrow(cursor, "baseCoinId")
            val colBaseCoinCode = getColumnIndexOrThrow(cursor, "baseCoinCode")
            val colDealCoinCode = getColumnIndexOrThrow(cursor, "dealCoinCode")
            val colCoinId = getColumnIndexOrThrow(cursor, "coinId")
            val colLabel = getColumnIndexOrThrow(cursor, "label")
            val colTopYn = getColumnIndexOrThrow(cursor, "topYn")
            val colSort = getColumnIndexOrThrow(cursor, "sort")
            val colClose = getColumnIndexOrThrow(cursor, "close")
            val colBClose = getColumnIndexOrThrow(cursor, "b_close")
            val colAccAmount = getColumnIndexOrThrow(cursor, "acc_amount")
            val colMkCiCode = getColumnIndexOrThrow(cursor, "mk_ci_code")
            val colAmount = getColumnIndexOrThrow(cursor, "amount")
            val colVolume = getColumnIndexOrThrow(cursor, "volume")
            val colCallUnit = getColumnIndexOrThrow(cursor, "callUnit")
            val colMinTrade = getColumnIndexOrThrow(cursor, "minTrade")
            val colMinTradePrice = getColumnIndexOrThrow(cursor, "minTradePrice")
            val colOpen = getColumnIndexOrThrow(cursor, "open")
            val colHigh = getColumnIndexOrThrow(cursor, "high")
            val colLow = getColumnIndexOrThrow(cursor, "low")
            val colEnable = getColumnIndexOrThrow(cursor, "enable")
            val colOnViewEnable = getColumnIndexOrThrow(cursor, "onViewEnable")
            val colOnTradeEnable = getColumnIndexOrThrow(cursor, "onTradeEnable")
            val colMkRateYn = getColumnIndexOrThrow(cursor, "mkRateYn")
            val colMkMaxRate = getColumnIndexOrThrow(cursor, "mkMaxRate")
            val colMkMinRate = getColumnIndexOrThrow(cursor, "mkMinRate")
            // No matching row leaves coin null.
            if (cursor.moveToFirst()) {
                coin = ExchangeCoin()
                coin._index = cursor.getLong(colIndex)
                coin.id = cursor.getInt(colId)
                coin.openTime = Converters.toDateTime(cursor.getString(colOpenTime))
                coin.mkSellTime = Converters.toDateTime(cursor.getString(colMkSellTime))
                coin.code = cursor.getString(colCode)
                coin.name = cursor.getString(colName)
                coin.baseCoinId = cursor.getInt(colBaseCoinId)
                coin.baseCoinCode = cursor.getString(colBaseCoinCode)
                coin.dealCoinCode = cursor.getString(colDealCoinCode)
                coin.coinId = cursor.getInt(colCoinId)
                coin.label = if (cursor.isNull(colLabel)) null else cursor.getString(colLabel)
                coin.topYn = cursor.getString(colTopYn)
                coin.sort = cursor.getInt(colSort)
                coin.close = Converters.toDecimal(cursor.getString(colClose))
                coin.b_close = Converters.toDecimal(cursor.getString(colBClose))
                coin.acc_amount = Converters.toDecimal(cursor.getString(colAccAmount))
                coin.mk_ci_code = cursor.getString(colMkCiCode)
                coin.amount = Converters.toDecimal(cursor.getString(colAmount))
                coin.volume = Converters.toDecimal(cursor.getString(colVolume))
                coin.callUnit = Converters.toDecimal(cursor.getString(colCallUnit))
                coin.minTrade = Converters.toDecimal(cursor.getString(colMinTrade))
                coin.minTradePrice = Converters.toDecimal(cursor.getString(colMinTradePrice))
                coin.open = Converters.toDecimal(cursor.getString(colOpen))
                coin.high = Converters.toDecimal(cursor.getString(colHigh))
                coin.low = Converters.toDecimal(cursor.getString(colLow))
                coin.enable = cursor.getString(colEnable)
                coin.onViewEnable = cursor.getString(colOnViewEnable)
                coin.onTradeEnable = cursor.getString(colOnTradeEnable)
                coin.mkRateYn = cursor.getString(colMkRateYn)
                coin.mkMaxRate = cursor.getInt(colMkMaxRate)
                coin.mkMinRate = cursor.getInt(colMkMinRate)
            }
        } finally {
            cursor.close()
            query.release()
        }
        return coin
    }

}
