/*
 * No-argument callback with an empty body; calling it has no effect.
 */
package com.callaria.app.ui.login

internal object LoginNewViewModelSetLogin11 : () -> Unit {
    override fun invoke() {
    }
}
