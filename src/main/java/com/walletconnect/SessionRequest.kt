/*
 * A Session subtype holding a request's topic, optional chain id, peer metadata and parameters.
 */
package com.walletconnect

import com.walletconnect.android.Core

data class SessionRequest(
    val topic: String,
    val chainId: String?,
    val peerMetaData: Core.Model.AppMetaData?,
    val request: RequestParams
) : Session()
