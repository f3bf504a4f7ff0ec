/*
 * An engine event reporting that a pairing settled on a topic, with app metadata that may be
 * absent.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.type.EngineEvent

data class PairingSettle(
    val topic: Topic,
    val appMetaData: AppMetaData?,
) : EngineEventBase(), EngineEvent
