package com.walletconnect

import java.security.MessageDigest

/** String hashing. */
object StringHashing {
    /** SHA-256 of the UTF-8 text, as lower-case hex. */
    @JvmStatic
    fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
