/*
 * Serves coin records from the app's Room coin table and broadcasts coin changes through two
 * serialized RxJava subjects. Most reads bind a raw SQL query, hand it with the DAO to h40 and
 * pc1, and return a Single passed through RxSchedulers.ioToMain. getCoinById instead reads the
 * cursor itself, on the calling thread. saveCoin writes a coin and, only after the write
 * completes, pushes it to the per-coin subject, and each caller of getCoinEventPublisher filters
 * that subject down to one coin id. One process-wide instance comes from the companion, built
 * around the DAO from FDataBase.
 */
package com.callaria.app.data.repository

import android.content.Context
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.model.Coin
import com.walletconnect.CoinDao
import com.walletconnect.Converters
import com.walletconnect.MarketDaoImpl
import com.walletconnect.BigDecimalParcel
import com.walletconnect.MiscHelpers
import com.walletconnect.RxSchedulers
import com.walletconnect.h40
import com.walletconnect.j40
import com.walletconnect.pc1
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class CoinRepository(val database : CoinDao) {

    /**
     * Per-coin change events. toSerialized delivers concurrent onNext calls one at a time, so
     * saves finishing on different threads can all emit here.
     */
    private val coinEventSubject = PublishSubject.create<Coin>().toSerialized()
    /**
     * Coin-list events typed as Any. Nothing in this class emits on it; it is public, so any
     * holder can.
     */
    val coinAllEventSubject = PublishSubject.create<Any>().toSerialized()

    /** The DAO and the coin-list subject under the names the workers use. */
    val coinDao: CoinDao get() = database
    val coinsSubject get() = coinAllEventSubject

    /**
     * A PublishSubject replays nothing, so a subscriber sees only saves made after it subscribes.
     * For example, with data.id = 3, saves of coins 3 and then 5 deliver only the first. With
     * LATEST, a slow subscriber gets the newest pending coin and drops the ones before it.
     */
    fun getCoinEventPublisher(data: Coin): Flowable<Coin> {
        return coinEventSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
            .filter { it.id == data.id }
    }

    fun getCoinAllEventPublisher(): Flowable<Any> {
        return coinAllEventSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    /**
     * database must be a MarketDaoImpl, or this cast throws ClassCastException. The query is
     * acquired and bound now, but the work inside Single.create runs only when the Single is
     * subscribed.
     */
    fun getCoinSingleById(id: Int): Single<Coin> {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Coin WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val callable = h40(dao, query, 2)
        return RxSchedulers.ioToMain(Single.create(pc1(callable, 25)))
    }

    // Reads the first coin with the given id straight from the database, or null when there is none
    fun getCoinById(id: Int): Coin? {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Coin WHERE id = ? ", 1)
        query.bindLong(1, id.toLong())
        val db = dao.db
        // The cursor is read here, so this method blocks the calling thread until the row is
        // mapped.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = MiscHelpers.runQuery(db, query)
        var coin: Coin? = null
        try {
            // Each index is looked up once and then reused for the single row read below.
            val indexColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "_index")
            val idColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "id")
            val codeColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "code")
            val nameColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "name")
            val color1Column = BigDecimalParcel.columnIndexOrThrow(cursor, "color1")
            val color2Column = BigDecimalParcel.columnIndexOrThrow(cursor, "color2")
            val trackUrlColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "trackUrl")
            val enableColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "enable")
            val minOutColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "minOut")
            val outFeeColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "outFee")
            val confirmCountColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "confirmCount")
            val sortColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "sort")
            val autoYnColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "autoYn")
            val ciInfoUrlColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "ciInfoUrl")
            val platformIdColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "platformId")
            val platformCodeColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "platformCode")
            val thumbnailColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "thumbnail")
            val ciBnOutFeeColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "ciBnOutFee")
            val ciBnOutDecimalPointColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "ciBnOutDecimalPoint")
            val ioInEnableColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "ioInEnable")
            val ioOutEnableColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "ioOutEnable")
            val tagYnColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "tagYn")
            val chainNameColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "chainName")
            val authPlatformIdColumn = BigDecimalParcel.columnIndexOrThrow(cursor, "authPlatformId")
            // Only the first row is mapped. If there is no row, coin stays null and that is
            // returned.
            if (cursor.moveToFirst()) {
                // The name goes to the constructor, and every other column is then set on the new
                // object.
                val found = Coin(cursor.getString(nameColumn))
                found._index = cursor.getLong(indexColumn)
                found.id = cursor.getInt(idColumn)
                found.code = cursor.getString(codeColumn)
                found.color1 = cursor.getString(color1Column)
                found.color2 = cursor.getString(color2Column)
                found.trackUrl = cursor.getString(trackUrlColumn)
                found.enable = cursor.getString(enableColumn)
                // minOut and outFee are read as text and turned into decimals by
                // Converters.toDecimal.
                found.minOut = Converters.toDecimal(cursor.getString(minOutColumn))
                found.outFee = Converters.toDecimal(cursor.getString(outFeeColumn))
                found.confirmCount = cursor.getInt(confirmCountColumn)
                found.sort = cursor.getInt(sortColumn)
                // autoYn, ciInfoUrl, platformCode, thumbnail and chainName are the only columns
                // with an explicit NULL check, and they map to Kotlin null.
                found.autoYn = if (cursor.isNull(autoYnColumn)) null else cursor.getString(autoYnColumn)
                found.ciInfoUrl = if (cursor.isNull(ciInfoUrlColumn)) null else cursor.getString(ciInfoUrlColumn)
                found.platformId = cursor.getInt(platformIdColumn)
                found.platformCode = if (cursor.isNull(platformCodeColumn)) null else cursor.getString(platformCodeColumn)
                found.thumbnail = if (cursor.isNull(thumbnailColumn)) null else cursor.getString(thumbnailColumn)
                // ciBnOutFee is read as a float, unlike minOut and outFee, which go through the
                // decimal converter.
                found.ciBnOutFee = cursor.getFloat(ciBnOutFeeColumn)
                found.ciBnOutDecimalPoint = cursor.getInt(ciBnOutDecimalPointColumn)
                found.ioInEnable = cursor.getString(ioInEnableColumn)
                found.ioOutEnable = cursor.getString(ioOutEnableColumn)
                found.tagYn = cursor.getString(tagYnColumn)
                found.chainName = if (cursor.isNull(chainNameColumn)) null else cursor.getString(chainNameColumn)
                found.authPlatformId = cursor.getInt(authPlatformIdColumn)
                coin = found
            }
        } finally {
            // Runs even if mapping throws. It closes the cursor and returns the query to Room's
            // pool, so the query must not be used after this.
            cursor.close()
            query.release()
        }
        return coin
    }

    /**
     * Same pattern as getCoinSingleById, but keyed by the code string.
     */
    fun getCoinByCode(code: String): Single<Coin> {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Coin WHERE code = ? ", 1)
        query.bindString(1, code)
        val callable = h40(dao, query, 1)
        return RxSchedulers.ioToMain(Single.create(pc1(callable, 25)))
    }

    /**
     * No bound arguments (count 0). Rows come back ordered by _index ascending.
     */
    fun getCoinList(): Single<List<Coin>> {
        val dao = database as MarketDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Coin ORDER BY _index ASC", 0)
        val callable = h40(dao, query, 0)
        return RxSchedulers.ioToMain(Single.create(pc1(callable, 25)))
    }

    /**
     * Returns at once, without waiting for the write. The coin subject emits the caller's own
     * object only if the Completable succeeds. On error the stack trace is printed and no event is
     * sent.
     */
    fun saveCoin(data: Coin) {
        val dao = database as MarketDaoImpl
        RxSchedulers.ioToMain(Completable.fromCallable(j40(1, dao, data))).subscribe({
            coinEventSubject.onNext(data)
        }, { it.printStackTrace() })
    }

    companion object {
        @Volatile
        var instance: CoinRepository? = null
        /**
         * Double-checked locking on the volatile field. The first DAO passed wins, and later calls
         * get the existing instance whatever DAO they pass.
         */
        fun getInstance(localDataSource: CoinDao): CoinRepository =
            instance ?: synchronized(this) {
                instance ?: CoinRepository(localDataSource).also { instance = it }
            }

        /** The repository over the app database's coins (opened on first use). */
        @JvmStatic
        fun getInstance(context: Context): CoinRepository = getInstance(FDataBase.getInstance(context).marketDao())

        /**
         * Returns the same shared instance as getInstance(context).
         */
        @JvmStatic
        fun getBackendRepository(context: Context): CoinRepository = getInstance(context)
    }
}
