/*
 * Pairs a work id with its WorkManager state as a value compared and hashed on both fields.
 */
package com.walletconnect

import androidx.work.WorkInfo

/**
 * Holds a work id together with its state.
 */
class IdAndState {

    lateinit var id: String

    lateinit var state: WorkInfo.State

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IdAndState) return false

        return id == other.id && state == other.state
    }

    override fun hashCode(): Int {
        // equals, hashCode and toString all read both lateinit fields, so calling them before both
        // are set throws.
        return 31 * id.hashCode() + state.hashCode()
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
