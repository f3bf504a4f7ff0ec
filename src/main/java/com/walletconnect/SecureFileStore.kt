package com.walletconnect

import android.content.Context
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Local AES encryption of small secrets (the typed password, the saved login info): the key is derived
 * from a preference string, each encryption carries its own random IV in front of the cipher text.
 */
class SecureFileStore(val context: Context) {

    /** An AES-256 key from the SHA-256 of [key]; null when [key] is empty. */
    fun createKey(key: String): SecretKeySpec? {
        if (key.isEmpty()) return null
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }

    fun encrypt(bytes: ByteArray, key: SecretKeySpec): ByteArray {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return iv + cipher.doFinal(bytes)
    }

    fun decrypt(bytes: ByteArray, key: SecretKeySpec): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
    }
}
