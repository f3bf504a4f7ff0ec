package com.walletconnect

class UnauthorizedUpdateRequest : ChainException() {
    override val message: String = "Unauthorized update SESSION namespace request"
    override val code: Int = 3003

    // The sequence is always SESSION, so all instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is UnauthorizedUpdateRequest
    }

    /**
     * The hash is a constant because equals treats every instance as equal, so equal objects share
     * one hash.
     */
    override fun hashCode(): Int = -1591996810

    override fun toString(): String = "UpdateRequest(sequence=SESSION)"
}
