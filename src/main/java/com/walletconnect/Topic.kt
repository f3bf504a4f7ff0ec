/*
 * Wraps a topic string in its own type with value equality.
 */
package com.walletconnect

internal data class Topic(val value: String)
