/*
 * Wraps a subscription id string; equality compares only id.
 */
package com.walletconnect

data class SubscriptionId(val id: String)
