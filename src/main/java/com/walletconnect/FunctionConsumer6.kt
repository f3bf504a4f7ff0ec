/*
 * Adapts a Kotlin callback to an RxJava Consumer: each item passed to accept is handed to callback
 * once, for every kind value.
 */
package com.walletconnect

import com.callaria.app.ui.order.BookFragment
import com.callaria.app.ui.order.BookOrderFragment
import io.reactivex.functions.Consumer

// 공통함수
class FunctionConsumer6<I>(val kind: Int, val callback : (I) -> Unit) : Consumer<I> {
    override fun accept(item: I) {
        when(kind) {
            0,1,2,3,4-> { BookFragment.DEFAULT_MODE; callback(item) }
            5,6,7,8,9-> { BookOrderFragment.DEFAULT_INDEX; callback(item) }
            else-> { callback(item) }
        }
    }
}
