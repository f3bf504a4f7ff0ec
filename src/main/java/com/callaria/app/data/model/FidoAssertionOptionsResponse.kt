/*
 * Models the options for requesting a WebAuthn assertion; every field except allowCredentials and
 * extensions has a default, and userVerification defaults to the required setting.
 */
package com.callaria.app.data.model

import com.callaria.app.FConstant
import com.google.android.gms.fido.common.Transport

data class FidoAssertionOptionsResponse(
    val challenge: String = "",
    val rpId: String = "",
    val timeout: Long = 0,
    val allowCredentials: List<ExcludeCredentials>,
    val userVerification: String = FConstant.UserVerificationRequirement.REQUIRED.value,
    val extensions: Extensions,
) : BaseModel() {
    /**
     * Entry type for allowCredentials, with transports held as the FIDO library's Transport
     * values.
     */
    data class ExcludeCredentials(
        val id: String,
        val type: String,
        val transports: List<Transport>,
    )

    data class Extensions(
        val credProps: Boolean,
    )
}
