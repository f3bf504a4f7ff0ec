package com.walletconnect

import com.walletconnect.foundation.common.model.Key

public class PublicKey(/**
 * Hex encoding of this key's bytes representation
 */ public override val keyAsHex: String) : Key {

    /**
     * Get the bytes representation of this key.
     */
    public override val keyAsBytes: ByteArray
        get() = decodeHex(keyAsHex)

    /**
     * Equality and hash use the hex text as given, so "AB" and "ab" are unequal keys.
     */
    public override fun equals(other: Any?): Boolean {
        return other is PublicKey && keyAsHex == other.keyAsHex
    }

    public override fun hashCode(): Int {
        return keyAsHex.hashCode()
    }

    public override fun toString(): String {
        return "PublicKey(keyAsHex=$keyAsHex)"
    }

    public companion object {
        /**
         * Returns the bytes of a key given as hex.
         */
        public fun hexToBytes(keyAsHex: String): ByteArray {
            // Wraps the hex in a key only to reuse its decoding. Bytes are decoded again on every
            // access.
            return PublicKey(keyAsHex).keyAsBytes
        }
    }
}
