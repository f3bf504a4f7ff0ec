package com.walletconnect

import io.reactivex.functions.Consumer

/**
 * RxJava Consumer over a Kotlin function; kind numbers the call site.
 */
class KotlinFunctionConsumer<T>(private val kind: Int, private val block: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        block(t)
    }
}

/** The same Consumer over a helper class written as a kotlin.jvm.functions.Function1. */
@Suppress("UNCHECKED_CAST")
fun KotlinFunctionConsumer(kind: Int, block: kotlin.jvm.functions.Function1<*, *>): KotlinFunctionConsumer<Any?> =
    KotlinFunctionConsumer(kind) { t: Any? -> (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(t) }

/** A Consumer helper class (Rx Consumer) wrapped where the callers write KotlinFunctionConsumer(kind, helper). */
fun <T> KotlinFunctionConsumer(kind: Int, consumer: Consumer<T>): KotlinFunctionConsumer<T> = KotlinFunctionConsumer(kind) { t: T -> consumer.accept(t) }
