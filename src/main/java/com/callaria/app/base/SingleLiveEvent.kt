package com.callaria.app.base

import com.walletconnect.e82
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.us1
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : j42() {

    val pending = AtomicBoolean(false)

    override fun e(owner: us1, observer: e82) {
        if (c > 0)
            h2.k("Multiple observers registered but only one will be notified of changes.")

        super.e(owner) {
            // The first observer to consume the flag gets the value. Null values are dropped.
            if (pending.compareAndSet(true, false) && it != null)
                observer.onChanged(it)
        }
    }

    override fun i(value: Any?) {
        // Set before dispatch so the wrapping observer sees it.
        pending.set(true)
        super.i(value)
    }

}
