package com.walletconnect

/**
 * Associates a work spec id and its generation with a system id.
 */
data class SystemIdInfo(
    @JvmField val workSpecId: String, @JvmField val generation: Int, @JvmField val systemId: Int
)
