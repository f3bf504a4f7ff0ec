/*
 * Adapts a Kotlin function to an RxJava Consumer; kind is stored but accept ignores it.
 */
package com.walletconnect

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

class Function1Consumer2(
    val kind: Int,
    val action: Function1<Any?, Unit>
) : Consumer<Any?> {
    override fun accept(t: Any?) = action.invoke(t)
}
