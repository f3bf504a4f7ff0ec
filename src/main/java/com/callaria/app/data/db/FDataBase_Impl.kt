/*
 * Supplies the concrete Room wiring behind FDataBase: DAO objects, the open helper, the
 * invalidation tracker and the map of type converters per DAO. Each DAO accessor returns a
 * MarketDaoImpl that is built on first call with this database and a distinct number: 0, 1 or 2.
 */
package com.callaria.app.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.walletconnect.CoinDao
import com.walletconnect.MarketDao
import com.walletconnect.MarketDaoImpl
import com.walletconnect.PriceDao
import com.walletconnect.WebHost
import com.walletconnect.AppDatabaseSchema

class FDataBase_Impl : FDataBase() {

    companion object {
        const val VERSION = 0
    }
    /**
     * by lazy creates each DAO once, on first access. Its default synchronized mode means
     * concurrent callers share a single object.
     */
    private val _marketDao: MarketDaoImpl by lazy { MarketDaoImpl(this, VERSION) }

    private val _coinDao: MarketDaoImpl by lazy { MarketDaoImpl(this, 1) }

    private val _priceDao: MarketDaoImpl by lazy { MarketDaoImpl(this, 2) }

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<*> {
        return mutableListOf<Any>()
    }

    override fun h(): MutableSet<*> {
        return HashSet<Any>()
    }

    override fun marketDao(): CoinDao {
        return _marketDao
    }

    override fun coinDao(): MarketDao {
        return _coinDao
    }

    override fun priceDao(): PriceDao {
        return _priceDao
    }

    // DB 오픈 헬퍼 생성
    override fun e(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // AppDatabaseSchema receives this database and the numbers 45 and 1. RoomOpenHelper takes
        // the two strings as its identity hash and legacy hash, which Room compares with the hash
        // stored in the database file when it opens.
        val castCallback = RoomOpenHelper(
            config,
            AppDatabaseSchema(
                this,
                45
                ,
                1
            ), "8bee7d34498ee7bfa52f163797479859", "343b46e99c6206599fb011376a7f3ada"
        )

        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // during corruption recovery.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration(config.context, config.name, castCallback, false, false))

    }

    // 테이블 변경 감시 트래커, exchangecoin 뷰는 Market, Coin, Price 테이블에 의존
    override fun d(): InvalidationTracker {
        val viewTables = HashMap<String, Set<String>>(1)
        val exchangeCoinTables = HashSet<String>(3)
        exchangeCoinTables.add("Market")
        exchangeCoinTables.add("Coin")
        exchangeCoinTables.add("Price")
        viewTables.put("exchangecoin", exchangeCoinTables)
        // The empty map means there are no shadow tables. A write to Market, Coin or Price also
        // notifies observers of exchangecoin.
        return InvalidationTracker(this, HashMap<String, String>(0), viewTables, "Coin", "Market","Price","Xangle")
    }

    // DAO 클래스별 타입 컨버터 목록 (모두 비어 있음)
    override fun i(): MutableMap<*, *> {
        // WebHost gets an entry here too, although no accessor for it is declared.
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(CoinDao::class.java, emptyList())
        map.put(MarketDao::class.java, emptyList())
        map.put(PriceDao::class.java, emptyList())
        map.put(WebHost::class.java, emptyList())
        return map
    }

}
