/*
 * Pairs a topic string with a message string as an immutable value.
 */
package com.walletconnect

data class SubscriptionData(val topic: String, val message: String)
