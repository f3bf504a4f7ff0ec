/*
 * Engine event carrying an hv0 proposal together with its tv0 context.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionProposalEvent(val proposal: hv0, val context: tv0) : t74(), EngineEvent
