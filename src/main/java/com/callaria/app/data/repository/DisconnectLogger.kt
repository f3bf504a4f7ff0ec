package com.callaria.app.data.repository

import com.walletconnect.h2
import com.walletconnect.sz2

/**
 * Only the response's g field is passed on; the rest is dropped.
 */
object DisconnectLogger : (sz2) -> Unit {
    override fun invoke(response: sz2) {
        h2.r(response.g)
    }
}
