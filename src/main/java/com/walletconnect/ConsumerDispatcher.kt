/*
 * Lets a plain Kotlin function act as an RxJava Consumer, with an integer kind set at construction
 * that picks a branch in accept. Whatever the branch, the value reaches handler unchanged, so
 * callers see the same effect for every kind. Kinds 17–20 and 25–28 first read index constants on
 * the exchange list fragments.
 */
package com.walletconnect

import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import io.reactivex.functions.Consumer

class ConsumerDispatcher(
    kind: Int,
    val handler: (Any?) -> Unit
) : Consumer<Any?> {

    /**
     * Copied once from kind and never changed by accept, so one instance always takes the same
     * branch.
     */
    val selector: Int = kind

    // Every kind forwards the value unchanged; some kinds first read a fragment's static field.
    override fun accept(value: Any?) {
        when (selector) {
            // Kinds 0 and 3 share this branch. Any kind outside 0 to 28, negatives included, falls
            // to else with the same effect.
            0, 3 -> handler(value)
            1 -> handler(value)
            2 -> handler(value)
            4 -> handler(value)
            5 -> handler(value)
            6 -> handler(value)
            7 -> handler(value)
            8 -> handler(value)
            9 -> handler(value)
            10 -> handler(value)
            11 -> handler(value)
            12 -> handler(value)
            13 -> handler(value)
            14 -> handler(value)
            15 -> handler(value)
            16 -> handler(value)
            17 -> {
                // The pairs 17–18, 19–20, 25–26 and 27–28 each read the same constant before
                // forwarding.
                ExchangeBtcListFragment.DEFAULT_INDEX
                handler(value)
            }
            18 -> {
                ExchangeBtcListFragment.DEFAULT_INDEX
                handler(value)
            }
            19 -> {
                ExchangeFavListFragment.ZERO_INDEX
                handler(value)
            }
            20 -> {
                ExchangeFavListFragment.ZERO_INDEX
                handler(value)
            }
            21 -> handler(value)
            22 -> handler(value)
            23 -> handler(value)
            24 -> handler(value)
            25 -> {
                ExchangeKrwListFragment.DEFAULT_INDEX
                handler(value)
            }
            26 -> {
                ExchangeKrwListFragment.DEFAULT_INDEX
                handler(value)
            }
            27 -> {
                ExchangeUsdtListFragment.DEFAULT_INDEX
                handler(value)
            }
            28 -> {
                ExchangeUsdtListFragment.DEFAULT_INDEX
                handler(value)
            }
            else -> handler(value)
        }
    }

}
