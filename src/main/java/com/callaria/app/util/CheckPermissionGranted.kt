package com.callaria.app.util


object CheckPermissionGranted : (Boolean) -> Any {
    /**
     * Exposes the granted flag typed as Any, so callers must cast it.
     */
    override fun invoke(granted: Boolean): Any =
        granted
}
