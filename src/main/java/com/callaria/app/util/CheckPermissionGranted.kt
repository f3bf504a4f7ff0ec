package com.callaria.app.util

import com.walletconnect.k93

object CheckPermissionGranted : (k93) -> Any {
    /**
     * Exposes result.a typed as Any, so callers must cast it.
     */
    override fun invoke(result: k93): Any =
        result.a
}
