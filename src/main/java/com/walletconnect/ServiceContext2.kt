/*
 * Bundles a logger, a work scope and an optional key-value store so they can be passed together.
 */
package com.walletconnect

class ServiceContext2(
    val logger: EventLogger,
    val scope: WorkScope,
    val store: KeyValueStore?
)
