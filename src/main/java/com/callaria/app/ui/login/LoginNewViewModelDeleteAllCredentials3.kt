/*
 * Ignores the response body, sets the delete flag and clears the stored local credential id.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference

internal object LoginNewViewModelDeleteAllCredentials3 : (FResponse<Any>) -> Unit {
    override fun invoke(it: FResponse<Any>) {
        FPreference.hasFidoDelete = true
        FPreference.localCredentialId = ""
    }
}
