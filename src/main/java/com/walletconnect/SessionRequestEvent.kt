/*
 * Immutable event carrying one incoming session request with its topic, optional chain id and peer
 * metadata; toString labels it SessionRequest instead of the class name.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionRequestEvent(
  val topic: String,
  val chainId: String?,
  val peerAppMetaData: AppMetaData?,
  val request: JsonRpcRequest
) : RemoteConfigValue(), EngineEvent {

  override fun toString(): String {
    return "SessionRequest(topic=" + topic + ", chainId=" + chainId + ", peerAppMetaData=" + peerAppMetaData + ", request=" + request + ")"
  }
}
