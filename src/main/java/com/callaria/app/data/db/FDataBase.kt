package com.callaria.app.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.walletconnect.CoinDao
import com.walletconnect.MarketDao
import com.walletconnect.PriceDao

abstract class FDataBase : RoomDatabase() {

    abstract fun marketDao(): MarketDao
    abstract fun coinDao(): CoinDao
    abstract fun priceDao(): PriceDao


    companion object {


        @Volatile
        private var instance: FDataBase? = null

        /** The app's database, built on first use (main-thread reads allowed; a schema change rebuilds it). */
        @JvmStatic
        fun getInstance(context: Context): FDataBase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, FDataBase::class.java, "callaria-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build().also { instance = it }
            }
    }
}
