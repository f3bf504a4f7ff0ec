/*
 * A Value holding one string; equality and hash follow that string, so instances with equal text
 * are equal.
 */
package com.walletconnect

class StringValue(@JvmField val value: String) : Value {
    override fun toString() = value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
