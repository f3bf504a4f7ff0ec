/*
 * Error handler that drops every Throwable without reporting it.
 */
package com.callaria.app.ui.main.myInfo

object ConnectionInfoErrorCallback : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
