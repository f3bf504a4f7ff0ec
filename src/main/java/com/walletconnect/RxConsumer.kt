/*
 * Adapts a Kotlin function to RxJava's Consumer, passing each value straight through.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

class RxConsumer(val type: Int, val function: (value: Any) -> Unit) : Consumer<Any>
{

    override fun accept(obj: Any) {
        function(obj)
    }
}
