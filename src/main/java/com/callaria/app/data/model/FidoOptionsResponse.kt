/*
 * Holds the options for registering a WebAuthn public-key credential: relying party, user,
 * challenge, allowed algorithms, credentials to exclude, authenticator requirements, attestation
 * and extensions. Each nested object is its own data class.
 */
package com.callaria.app.data.model

import com.callaria.app.FConstant
import com.google.android.gms.fido.common.Transport

data class FidoOptionsResponse(
    val rp: Rp,
    val user: FidoUser,
    val challenge: String = "",
    val pubKeyCredParams: List<PubKeyCredParams>,
    val timeout: Long = 0L,
    val excludeCredentials: List<ExcludeCredentials>,
    val authenticatorSelection: AuthenticatorSelection,
    val attestation: String = "",
    val extensions: Extensions,
) : BaseModel() {

    data class Rp(
        val name: String,
        val icon: String,
        val id: String,
    )

    data class FidoUser(
        val name: String,
        val icon: String,
        val id: String,
        val displayName: String,
    )

    data class PubKeyCredParams(
        val type: String,
        val alg: Int,
    )

    data class ExcludeCredentials(
        val id: String,
        val type: String,
        val transports: List<Transport>,
    )

    data class AuthenticatorSelection(
        val requireResidentKey: Boolean,
        val authenticatorAttachment: String,
        val userVerification: String = FConstant.UserVerificationRequirement.REQUIRED.value,
    )

    data class Extensions(
        val credProps: Boolean,
    )
}
