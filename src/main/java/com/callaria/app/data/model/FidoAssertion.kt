/*
 * Carries a WebAuthn assertion as string fields, with the authenticator response and the
 * extensions nested as value classes.
 */
package com.callaria.app.data.model

data class FidoAssertion(
    val id: String,
    val type: String,
    val rawId: String,
    val response: Response,
    val extensions: Extension = Extension(),
) : BaseModel() {

    data class Response(
        val clientDataJSON: String,
        val authenticatorData: String,
        val signature: String,
        val userHandle: String = "",
    )

    data class Extension(
        val credProps: CredProps = CredProps(),
    )

    /**
     * rk defaults to true, so an Extension built with no arguments reports it as true.
     */
    data class CredProps(
        val rk: Boolean = true
    )
}
