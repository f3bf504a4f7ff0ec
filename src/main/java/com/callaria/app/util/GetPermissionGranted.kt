package com.callaria.app.util

import com.walletconnect.k93

object GetPermissionGranted : (k93) -> Any {
    /**
     * This is the same mapping as CheckPermissionGranted: result.a returned as Any.
     */
    override fun invoke(result: k93): Any =
        result.a
}
