/*
 * A session update response holding a topic and its namespaces keyed by string.
 */
package com.walletconnect

internal data class UpdatedSession(val topic: String, val namespaces: Map<String, EngineDO.Namespace.Session>) : SessionUpdateResponse()
