package com.callaria.app.data.model

/**
 * Immutable value holding a chain's name, ids, cidx, currency and network fields.
 */
data class NetworkChain(val name: String, val chainId: String, val cidx: Int, val currency: String,
                    val networkCi: String, val networkName: String)
