package com.walletconnect

import android.content.Context
import com.callaria.app.data.db.FDataBase
import io.reactivex.Completable

/** The price repository (hf2): the Price table that the ExchangeCoin view joins to the markets. */
class AppConfigRepository(val database: PriceDao) {

    /** Stores the server's price list (on the io threads). */
    fun savePrices(list: List<*>): Completable = RxSchedulers.ioToMain(database.saveAll(list))

    companion object {
        @Volatile
        var instance: AppConfigRepository? = null

        @JvmStatic
        fun getInstance(context: Context): AppConfigRepository =
            instance ?: synchronized(this) {
                instance ?: AppConfigRepository(FDataBase.getInstance(context).priceDao()).also { instance = it }
            }
    }
}
