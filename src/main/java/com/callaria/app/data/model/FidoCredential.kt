package com.callaria.app.data.model

/** Body of the credential delete request: the credential id (base64url). */
data class FidoCredential(
    val credentialId: String,
)
