package com.walletconnect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Gson's TypeToken idea under the name the app uses: an anonymous subclass carries its type argument as [type]. */
abstract class GenericTypeHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** Rx work on the io threads, its result on the main thread. */
fun <T> io.reactivex.Single<T>.applySchedulers(): io.reactivex.Single<T> = RxSchedulers.ioToMain(this)
