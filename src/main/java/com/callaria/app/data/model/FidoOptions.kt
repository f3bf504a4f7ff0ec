package com.callaria.app.data.model

/**
 * Body of the FIDO option requests (attestation/assertion options): the account, and for a
 * registration its user index and the authenticator wanted.
 */
data class FidoOptions(
    val userId: String,
    val uuidx: Int? = null,
    val authenticatorSelection: FidoOptionsResponse.AuthenticatorSelection? = null,
    val userVerification: String? = null,
)
