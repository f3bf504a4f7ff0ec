package com.callaria.app.data.db

import com.walletconnect.cr2
import com.walletconnect.ff2
import com.walletconnect.g40
import com.walletconnect.my1

abstract class FDataBase : cr2() {

    abstract fun marketDao(): g40
    abstract fun coinDao(): my1
    abstract fun priceDao(): ff2


    companion object {


        @Volatile
        private var instance: FDataBase? = null

    }
}
