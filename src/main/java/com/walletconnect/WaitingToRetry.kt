/*
 * Connection state holding the pending retry timer, attempt count and delay in milliseconds.
 */
package com.walletconnect

internal data class WaitingToRetry(
    val timerDisposable: StateSubscriber,
    val retryCount: Int,
    val retryInMillis: Long
) : ConnectionState()
