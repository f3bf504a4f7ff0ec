/*
 * Carries one user identifier string, with data-class value equality.
 */
package com.callaria.app.data.model

data class FidoUserId(
    val userId: String,
)
