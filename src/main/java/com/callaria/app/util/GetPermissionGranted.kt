package com.callaria.app.util


object GetPermissionGranted : (Boolean) -> Any {
    /**
     * This is the same mapping as CheckPermissionGranted: the granted flag returned as Any.
     */
    override fun invoke(granted: Boolean): Any =
        granted
}
