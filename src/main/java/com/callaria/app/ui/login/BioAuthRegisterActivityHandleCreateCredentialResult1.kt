/*
 * Callback with no arguments that finishes the given BioAuthRegisterActivity each time it is
 * invoked.
 */
package com.callaria.app.ui.login

internal class BioAuthRegisterActivityHandleCreateCredentialResult1(
    private val activity: BioAuthRegisterActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
