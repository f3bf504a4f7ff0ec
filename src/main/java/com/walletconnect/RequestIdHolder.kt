/*
 * Wraps a single RequestId in an immutable holder without behavior.
 */
package com.walletconnect

class RequestIdHolder(
    val id: RequestId
)
