package com.walletconnect

class UnauthorizedSessionExtend : ChainException() {
    override val message: String = "Unauthorized SESSION extend request"
    override val code: Int = 3004

    // The sequence is always SESSION, so equality depends only on the type.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnauthorizedSessionExtend) {
            return false
        }
        return true
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = -1591996810

    override fun toString(): String = "ExtendRequest(sequence=SESSION)"
}
