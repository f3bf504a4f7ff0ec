/*
 * An engine event carrying a topic and its updated session namespaces, keyed by string.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.EngineEvent

internal data class SessionUpdateNamespaces(val topic: Topic, val namespaces: Map<String, EngineDO.Namespace.Session>): EngineModel(), EngineEvent
