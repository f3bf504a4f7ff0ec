/*
 * Zero-argument action that does nothing when invoked.
 */
package com.callaria.app.ui.main.myInfo

object EmptyFidoAction : () -> Unit {
    
    override fun invoke() {
        // No operation
    }
}
