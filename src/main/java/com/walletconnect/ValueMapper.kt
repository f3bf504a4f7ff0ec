/*
 * Maps RxJava stream values by mode. Mode 0 casts to Activity, modes 1 through 4 unwrap a holder's
 * value, mode 5 turns an array into a list of Timed items, and any other mode reduces a list of
 * Timed connection states to one state. An input of the wrong type fails with ClassCastException.
 */
package com.walletconnect

import android.app.Activity
import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed

class ValueMapper(
    val mode: Int
) : Function<Any, Any?> {
    override fun apply(o: Any): Any? {
        when (mode) {
            0 -> return o as Activity
            1 -> {
                val ol = o as EventHolder
                val kindDefault = EventConstants.KIND_DEFAULT
                return (ol as EventValue).value
            }
            2 -> {
                val mw = o as StateHolder
                return mw.value
            }
            3 -> {
                val qw = o as ValueHolder
                return qw.value
            }
            4 -> {
                val rw = o as ResultHolder
                return rw.value
            }
            5 -> {
                // Each element must be a Timed, and the list keeps the array's order.
                val os = o as Array<*>
                val list = ArrayList<Timed<*>>(os.size)
                for (o1 in os) {
                    list.add(o1 as Timed<*>)
                }
                return list
            }
            else -> {
                val list = o as List<*>
                val iterable: Iterable<*> = list
                val z = iterable is Collection<*>
                // Any DisconnectedState wins at once, before active states are looked at.
                if (!z || !(iterable as Collection<*>).isEmpty()) {
                    for (item in iterable) {
                        val hs = (item as Timed<*>).value() as ConnectionState
                        if (hs == DisconnectedState) {
                            return DisconnectedState
                        }
                    }
                }
                if (!z || !(iterable as Collection<*>).isEmpty()) {
                    // When no entry is an ActiveState, the result is ConnectedState.
                    if (iterable.none { (it as Timed<*>).value() is ActiveState }) {
                        return ConnectedState
                    }
                    val list1 = ArrayList<Any?>()
                    for (o2 in iterable) {
                        if ((o2 as Timed<*>).value() is ActiveState) {
                            list1.add(o2)
                        }
                    }
                    // Among active entries, the first after sorting with WalletComparator(23) is
                    // chosen. Example: timed Connected and active a yield a.
                    val best = (
                        list1.sortedWith(WalletComparator(23))
                            .first() as Timed<*>
                        ).value()
                    return best as ConnectionState
                }
                // An empty list falls through to ConnectedState.
                return ConnectedState
            }
        }
    }
}
