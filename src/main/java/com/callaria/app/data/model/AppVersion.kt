/*
 * Holds a server status flag, optional text messages and version values; ServerMessage nests three
 * optional message parts.
 */
package com.callaria.app.data.model

data class AppVersion(
    val serverStatus: Boolean,
    val serverMsg: String? = null,
    val serverMessage: ServerMessage? = null,
    val updateMsg: String? = null,
    val mandVersion: String = "",
    val serverVersion: Int
) {
    data class ServerMessage(
        val top: String? = null,
        val mid: String? = null,
        val bottom: String? = null
    )
}
