package com.walletconnect

import io.reactivex.functions.Function

// The rx Function and Predicate that run a Kotlin function (the login screens' map and takeUntil steps).

/** An rx Function running a Kotlin function. */
class w03<T : Any, R : Any>(private val f: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = f(t)
}

/** An rx Predicate running a Kotlin function. */
class i23<T : Any>(private val f: (T) -> Boolean) : io.reactivex.functions.Predicate<T> {
    override fun test(t: T): Boolean = f(t)
}
