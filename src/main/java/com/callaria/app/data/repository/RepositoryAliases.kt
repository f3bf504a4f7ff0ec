package com.callaria.app.data.repository

import androidx.room.RoomDatabase
import com.callaria.app.data.model.Wallet
import com.walletconnect.DecimalUtils
import com.walletconnect.Logger2
import com.walletconnect.RxUtils
import com.walletconnect.ec1
import com.walletconnect.h2
import io.reactivex.Completable
import java.math.BigDecimal

// The names the repositories call for helpers that stand elsewhere under other names.

/** A blocking read may not run inside a suspending Room transaction. */
fun RoomDatabase.checkQueryAllowed() = assertNotSuspendingTransaction()

fun Logger2.logValue(name: String, value: Any?) = h2.m(name, value)

/** Database work on the io threads, its end on the main thread. */
fun RxUtils.applySchedulers(completable: Completable): Completable = ec1.T(completable)

fun DecimalUtils.precisionOf(unit: BigDecimal): Int = scaleOf(unit)

fun DecimalUtils.roundTo(value: BigDecimal, scale: Int): BigDecimal = round(value, scale)

/** The KRW rate of a wallet's coin (the krw socket event): Wallet.setKrw. */
var Wallet.krwForUSDT: BigDecimal
    get() = krw
    set(value) {
        setKrw(value)
    }

fun com.walletconnect.oh2.X(value: String?): BigDecimal = com.walletconnect.Converters.toDecimal(value)

fun androidx.room.RoomSQLiteQuery.g() = release()

fun RoomDatabase.b() = assertNotSuspendingTransaction()
