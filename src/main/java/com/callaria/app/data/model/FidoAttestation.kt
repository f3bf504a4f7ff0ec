package com.callaria.app.data.model

/** A new credential's registration result sent to the FIDO server (attestation/result). */
data class FidoAttestation(
    val id: String,
    val type: String,
    val rawId: String,
    val response: Response,
) : BaseModel() {

    data class Response(
        val clientDataJSON: String,
        val attestationObject: String,
    )
}
