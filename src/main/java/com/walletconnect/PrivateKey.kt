/*
 * Inline hex key wrapper; keyAsBytes runs hexToBytes anew on every read.
 */
package com.walletconnect

import com.walletconnect.foundation.common.model.Key

@JvmInline
value class PrivateKey(override val keyAsHex: String) : Key {

    override val keyAsBytes: ByteArray
        get() = keyAsHex.hexToBytes()
}
