/*
 * Message payload with a service tag, a level that defaults to "E", and required text.
 */
package com.callaria.app.data.model

data class Slack(
    val service: String = "AOS_1.27.02",
    val level: String = "E",
    val message: String
)
