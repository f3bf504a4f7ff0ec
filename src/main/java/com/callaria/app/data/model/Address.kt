/*
 * Holds one address result; outside code sees only zonecode and the default address.
 */
package com.callaria.app.data.model

data class Address constructor(
    private val userSelectedType: String,
    val zonecode: String = "",
    private val roadAddress: String = "",
    private val jibunAddress: String = "",
    private val buildingName: String
) {
    fun getDefaultAddress(): String {
        // An empty roadAddress falls back to jibunAddress.
        return roadAddress.ifEmpty { jibunAddress }
    }
}
