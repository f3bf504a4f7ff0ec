/*
 * Represents a connected state that wraps a WebSocketSession. Equality, hashing and toString all
 * depend only on that session.
 */
package com.walletconnect

class ConnectedState2(val session: WebSocketSession) : ConnectionState2() {

    override fun equals(other: Any?): kotlin.Boolean {

        if (this === other) {

            return true
        }

        if (other !is ConnectedState2) {

            return false
        }

        // Two instances are equal exactly when their sessions compare equal.
        if (this.session != other.session) {

            return false
        }

        return true
    }

    override fun hashCode(): Int {

        return this.session.hashCode()
    }

    override fun toString(): String {

        return "Connected(session=" + this.session + ")"
    }
}
